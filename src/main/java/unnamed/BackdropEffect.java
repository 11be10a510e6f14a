package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * How an overlay's backdrop (the view laid over its parent behind the menu) looks: applied before it is shown.
 */
public interface BackdropEffect {

    void apply(ViewGroup parent, ImageView backdrop);

    float getValue();
}
