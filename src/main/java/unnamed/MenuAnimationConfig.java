package unnamed;

/**
 * How an {@link Overlay} menu comes in: animated (slid up over the faded-in backdrop) or shown at once.
 */
public class MenuAnimationConfig {

    public boolean animated;

    public MenuAnimationConfig(boolean animated) {
        this.animated = animated;
    }
}
