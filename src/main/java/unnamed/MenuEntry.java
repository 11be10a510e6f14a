package unnamed;

/**
 * One entry of an {@link Overlay} menu: the title shown.
 */
public class MenuEntry {

    public String title;
}
