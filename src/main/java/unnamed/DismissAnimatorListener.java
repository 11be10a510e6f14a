package unnamed;

import com.nineoldandroids.animation.Animator;

/**
 * An animator listener whose callbacks do nothing; the overlays override the ones they need.
 */
public abstract class DismissAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
