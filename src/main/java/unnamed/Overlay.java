package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A menu laid over a parent view: a backdrop (its {@link BackdropEffect}) and a column of the entries' titles at the
 * bottom; a tap on an entry reaches the {@link OnMenuItemClickListener}, which returns true to close the menu. A
 * cancelable menu also closes on a tap on the backdrop.
 */
public class Overlay {

    public enum OverlayState {
        SHOW, DISMISS, DISMISSING
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, MenuEntry menuEntity);
    }

    private final ViewGroup parent;
    private final MenuOverlay menu = new MenuOverlay();
    private MenuAnimationConfig animation = new MenuAnimationConfig(true);

    public Overlay(ViewGroup parent) {
        this.parent = parent;
        menu.attachTo(parent);
        menu.setEffect(new ColorFadeEffect(1f));
    }

    public void setMenuItems(List<MenuEntry> items) {
        menu.setItems(items);
    }

    public void setMenuAnimation(MenuAnimationConfig animation) {
        this.animation = animation;
    }

    public void setBackgroundEffect(BackdropEffect effect) {
        menu.setEffect(effect);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menu.setOnMenuItemClickListener(listener);
    }

    public void setCancelable(boolean cancelable) {
        menu.setClickable(cancelable);
    }

    public boolean isShowing() {
        return menu.getState() == OverlayState.SHOW;
    }

    public void show() {
        menu.show();
    }

    public void dismiss() {
        if (animation.animated) {
            menu.dismissAnimated();
        } else if (menu.getState() != OverlayState.DISMISS) {
            parent.removeView(menu.backdrop);
            parent.removeView(menu.content);
            menu.state = OverlayState.DISMISS;
        }
    }

    private class MenuOverlay extends DismissOverlay {

        @Override
        public View createContentView() {
            LinearLayout column = new LinearLayout(parent.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(0xffffffff);
            return column;
        }

        @Override
        public void setItems(List<MenuEntry> items) {
            LinearLayout column = (LinearLayout) content;
            column.removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                final MenuEntry entry = items.get(i);
                TextView row = new TextView(parent.getContext());
                row.setText(entry.title);
                row.setGravity(Gravity.CENTER);
                row.setPadding(0, 30, 0, 30);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (menuItemClickListener != null
                                && menuItemClickListener.onMenuItemClick(position, entry)) {
                            dismiss();
                        }
                    }
                });
                column.addView(row);
            }
        }

        @Override
        public void showAnimated() {
            if (animation.animated) {
                super.showAnimated();
            } else {
                effect.apply(parent, backdrop);
                parent.addView(backdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ViewGroup.LayoutParams params;
            if (parent instanceof RelativeLayout) {
                RelativeLayout.LayoutParams bottom = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params = bottom;
            } else {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            }
            parent.addView(content, params);
            state = OverlayState.SHOW;
        }

        @Override
        public void onClick(View v) {
            if (clickable) {
                dismiss();
            }
        }
    }
}
