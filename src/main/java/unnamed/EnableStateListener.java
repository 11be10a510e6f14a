/*
 * On a state change, enables the job if it is a Task; other jobs are ignored.
 */
package unnamed;

/**
 * 状态监听器，收到通知时将任务设置成可用状态
 */
public class EnableStateListener implements StateListener {

    @Override
    public void onStateChanged(Job job) {
        if (job instanceof Task) {
            ((Task) job).setEnabled(true);
        }
    }
}
