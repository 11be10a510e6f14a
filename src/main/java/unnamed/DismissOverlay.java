/*
 * Base for an overlay over a parent view: a full-size backdrop image fades in behind the content,
 * and dismissal slides the content down while the backdrop fades out. state moves from DISMISS to
 * SHOW on show, to DISMISSING when the slide starts, and back to DISMISS when it ends. attachTo
 * must run before show because it sets parent, backdrop and content. An effect must also be set,
 * since showAnimated applies it to the backdrop. Subclasses supply the content view and the menu
 * items.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

public abstract class DismissOverlay implements View.OnClickListener {

    public ViewGroup parent;

    public ImageView backdrop;
    public View content;
    public BackdropEffect effect;

    /**
     * Starts dismissed so the first show call passes its guard.
     */
    public Overlay.OverlayState state = Overlay.OverlayState.DISMISS;
    public Overlay.OnMenuItemClickListener menuItemClickListener;

    public boolean clickable = true;

    public abstract View createContentView();

    public abstract void setItems(List<MenuEntry> items);

    public void setOnMenuItemClickListener(Overlay.OnMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    /**
     * Waits 300 ms on the parent's message queue before dismissing.
     */
    public void scheduleDismiss() {
        parent.postDelayed(new Runnable() {
            @Override
            public void run() {
                DismissOverlay.this.dismissAnimated();
            }
        }, 300);
    }

    public void dismissAnimated() {
        if (getState() == Overlay.OverlayState.DISMISS) {
            return;
        }

        // Stops backdrop taps from starting another dismissal while this one runs.
        backdrop.setClickable(false);

        fadeOutBackdrop();

        // Slides content down by its own current height over 600 ms.
        ObjectAnimator contentAnimation = ObjectAnimator.ofFloat(content, "translationY", 0, content.getHeight());
        contentAnimation.setDuration(600);
        contentAnimation.setInterpolator(new DecelerateInterpolator());
        contentAnimation.addListener(new DismissAnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Content leaves the parent only after the slide finishes, and from then on show
                // may run again.
                state = Overlay.OverlayState.DISMISS;
                parent.removeView(content);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                state = Overlay.OverlayState.DISMISSING;
            }

        });
        contentAnimation.start();
    }

    public void fadeOutBackdrop() {
        ObjectAnimator backdropFadeOut = ObjectAnimator.ofFloat(backdrop, "alpha", 1f, 0f);
        backdropFadeOut.setDuration(400);
        backdropFadeOut.start();
        backdropFadeOut.addListener(new DismissAnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // The backdrop is removed after its 400 ms fade, before the 600 ms content slide
                // ends.
                parent.removeView(backdrop);
            }

        });
    }

    public Overlay.OverlayState getState() {
        return state;
    }

    public void attachTo(ViewGroup parent) {
        this.parent = parent;
        backdrop = new ImageView(parent.getContext());
        content = createContentView();

        backdrop.setOnClickListener(this);
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setEffect(BackdropEffect effect) {
        this.effect = effect;
    }

    public void show() {
        if (getState() != Overlay.OverlayState.DISMISS) {
            return;
        }

        // Applies the setClickable choice; when it is false, taps on the backdrop do not dismiss
        // the overlay.
        backdrop.setClickable(clickable);
        state = Overlay.OverlayState.SHOW;
        showAnimated();
    }

    public void showAnimated() {
        ViewHelper.setTranslationY(content, 0);

        effect.apply(parent, backdrop);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.addView(backdrop, params);

        // Alpha is zeroed after adding so the backdrop starts invisible for the 400 ms fade up to
        // 1.
        ViewHelper.setAlpha(backdrop, 0);

        ObjectAnimator alphaDown = ObjectAnimator.ofFloat(backdrop, "alpha", 0, 1f);
        alphaDown.setDuration(400);
        alphaDown.start();
    }

    // Toggles between shown and dismissed; does nothing while dismissing.
    public void restoreState() {
        switch (state) {
            case SHOW:
                dismissAnimated();
                break;
            case DISMISS:
                show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        dismissAnimated();
    }

}
