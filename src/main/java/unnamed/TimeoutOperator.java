/*
 * Builds the per-subscriber state for the timeout operator. call() connects the child to a
 * serialized wrapper, a scheduler worker and a SerialSubscription that holds the timer currently
 * armed, then arms the first timer through firstTimeoutSelector with index 0. TimeoutSubscriber
 * counts delivered values and, after each one, asks timeoutSelector for a new timer with that
 * index, which replaces the old one. onTimeout acts only when its id still equals the latest index
 * and no terminal event has passed, so a timer left over from an earlier value does nothing.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * Propagates the source if it emits within window after previous emission or
 * start (for the first element), otherwise switches to the fallback observable
 * or, when there is none, fails with a TimeoutException.
 *
 * @param <T>
 *            the element type of the source and result
 */
public class TimeoutOperator<T> implements Observable.Operator<T, T> {
    public final FirstTimeoutSelector<T> firstTimeoutSelector;
    public final TimeoutSelector<T>      timeoutSelector;
    public final Scheduler scheduler;
    public final Observable<? extends T>        fallback;

    public TimeoutOperator(FirstTimeoutSelector<T> firstTimeout, TimeoutSelector<T> timeout, Observable<? extends T> fallback,
                    Scheduler scheduler) {
        this.firstTimeoutSelector = firstTimeout;
        this.timeoutSelector = timeout;
        this.fallback = fallback;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        final Scheduler.Worker inner = scheduler.createWorker();
        // Adding the worker to the child means that unsubscribing the child also releases the
        // worker and any timer scheduled on it.
        child.add(inner);
        // Timers fire on the worker while values may arrive from the source at the same time, so
        // downstream calls go through a serializing wrapper.
        final SerializedSubscriber<T> serial = new SerializedSubscriber<T>(child);
        final SerialSubscription serialSubscription = new SerialSubscription();
        // SerialSubscription.set unsubscribes the previous content, so this slot always holds just
        // the current timer or, later, the fallback subscriber. It is cancelled together with the
        // chain.
        serial.add(serialSubscription);
        final TimeoutSubscriber<T> timeoutSubscriber = new TimeoutSubscriber<T>(serial, timeoutSelector, serialSubscription, fallback, inner);
        serial.add(timeoutSubscriber);
        // Downstream requests go to the ProducerArbiter, which forwards them to the source's
        // producer first and later to the fallback's producer, carrying over unmet demand.
        serial.setProducer(timeoutSubscriber.subscriptions);
        // Index 0 matches the initial index. Once the first value arrives, index becomes 1, so
        // this timer then fails the check in onTimeout.
        Subscription timeout = firstTimeoutSelector.call(timeoutSubscriber, 0L, inner);
        serialSubscription.set(timeout);
        return timeoutSubscriber;
    }

    /**
     * Called once per subscription with index 0. The Subscription it returns is stored, so the
     * next timer or a terminal event cancels it.
     */
    public interface FirstTimeoutSelector<T> extends Func3<TimeoutSubscriber<T>, Long, Scheduler.Worker, Subscription> {
        // just for specialization
    }

    /**
     * Called after each delivered value with that value's index. The Subscription it returns
     * replaces the previous timer.
     */
    public interface TimeoutSelector<T> extends Func4<TimeoutSubscriber<T>, Long, T, Scheduler.Worker, Subscription> {
        // just for specialization
    }

    public static final class TimeoutSubscriber<T> extends Subscriber<T> {
        public final SerializedSubscriber<T>               subscriber;
        public final TimeoutSelector<T>                    timeoutSelector;
        public final SerialSubscription                    serialSubscription;
        public final Observable<? extends T>               fallback;
        public final Scheduler.Worker                      worker;
        public final ProducerArbiter                       subscriptions;
        // state
        public boolean                                 done;
        public long                                    index;

        public TimeoutSubscriber(SerializedSubscriber<T> subscriber, TimeoutSelector<T> timeoutSelector, SerialSubscription serialSubscription, Observable<? extends T> fallback, Scheduler.Worker worker) {
            this.subscriber = subscriber;
            this.timeoutSelector = timeoutSelector;
            this.serialSubscription = serialSubscription;
            this.fallback = fallback;
            this.worker = worker;
            this.subscriptions = new ProducerArbiter();
        }

        @Override
        public void onCompleted() {
            boolean onCompleteOnce = false;
            synchronized (this) {
                // Only the first terminal event gets past this check. The downstream call is made
                // outside the lock.
                if (!done) {
                    done = true;
                    onCompleteOnce = true;
                }
            }
            if (onCompleteOnce) {
                // Cancels the armed timer before completing downstream.
                serialSubscription.unsubscribe();
                subscriber.onCompleted();
            }
        }

        @Override
        public void onError(Throwable e) {
            boolean onErrorOnce = false;
            synchronized (this) {
                if (!done) {
                    done = true;
                    onErrorOnce = true;
                }
            }
            if (onErrorOnce) {
                // Same once-only rule as onCompleted; the pending timer is cancelled before the
                // error is forwarded.
                serialSubscription.unsubscribe();
                subscriber.onError(e);
            }
        }

        @Override
        public void onNext(T value) {
            boolean onNextWins = false;
            long curIndex;
            synchronized (this) {
                // After termination, a late value is dropped and index stays as it was.
                if (!done) {
                    onNextWins = true;
                    curIndex = ++index;
                } else {
                    curIndex = index;
                }
            }
            if (onNextWins) {
                subscriber.onNext(value);

                // The value is forwarded before the new timer is armed. For values 1 and 2,
                // setting timer 2 cancels timer 1, and even if timer 1 still ran, id 1 would not
                // equal index 2.
                Subscription ts = timeoutSelector.call(this, curIndex, value, worker);
                serialSubscription.set(ts);
            }
        }

        @Override
        public void setProducer(Producer p) {
            // Hands the source's producer to the arbiter instead of using it directly.
            subscriptions.setProducer(p);
        }

        public void onTimeout(long seqId) {
            boolean timeoutWins = false;
            synchronized (this) {
                // A timer wins only if no value arrived after it was armed and nothing has
                // terminated. Setting done here makes later source events do nothing.
                if (seqId == index && !done) {
                    timeoutWins = true;
                    done = true;
                }
            }
            if (timeoutWins) {
                if (fallback == null) {
                    // Without a fallback, the timeout ends the stream with a TimeoutException.
                    subscriber.onError(new TimeoutException());
                } else {
                    Subscriber<T> terminal = new Subscriber<T>() {

                        @Override
                        public void onCompleted() {
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            subscriber.onError(e);
                        }

                        @Override
                        public void onNext(T value) {
                            subscriber.onNext(value);
                        }

                        @Override
                        public void setProducer(Producer p) {
                            // The fallback's producer replaces the source's producer in the same
                            // arbiter, so requests already made downstream still apply.
                            subscriptions.setProducer(p);
                        }

                    };

                    // Stored before subscribing, so unsubscribing the chain also cancels the
                    // fallback, even while it emits synchronously.
                    serialSubscription.set(terminal);

                    // unsafeSubscribe attaches terminal as it is, without the extra
                    // safe-subscriber wrapping that subscribe adds.
                    fallback.unsafeSubscribe(terminal);
                }
            }
        }
    }
}
