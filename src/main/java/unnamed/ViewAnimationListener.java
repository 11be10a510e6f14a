package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * A {@link Transition} that will animate the resource onto the view
 * 
 * @param <R> The type of the resource.
 */
public class ViewAnimationListener<R> implements Transition<R> {
    public final ViewAnimationListener.AnimationFactory animationFactory;

    public ViewAnimationListener(ViewAnimationListener.AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public boolean onResourceReady(R resource, Transition.ViewProvider viewProvider) {
        View view = viewProvider.getView();
        // Without a view nothing is animated, and false is still returned.
        if (view != null) {
            // Clears any running animation first so the new one starts cleanly. A fresh Animation
            // comes from the factory on each call.
            view.clearAnimation();
            view.startAnimation(animationFactory.createAnimation(view.getContext()));
        }
        return false;
    }

    /**
     * A factory interface to create new animations.
     */
    public interface AnimationFactory {
        public Animation createAnimation(Context context);
    }
}
