/*
 * Tints the overlay backdrop gray with an opacity scaled by a stored value.
 */
package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ColorFadeEffect implements BackdropEffect {

    public float value;

    public ColorFadeEffect(float value) {
        this.value = value;
    }

    @Override
    public void apply(ViewGroup parent, ImageView backdrop) {
        // Alpha is value times 150, truncated: 0.5 gives 75 and 1 gives 150, over gray 150.
        backdrop.setBackgroundColor(Color.argb((int) (150f * value), 150, 150, 150));
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public float getValue() {
        return value;
    }

}
