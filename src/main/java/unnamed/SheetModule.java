/*
 * Exposes one shared SheetStateProvider instance as a static constant.
 */
package unnamed;

public final class SheetModule {
    public static final SheetStateProvider STATE_FACTORY = new SheetStateProvider();
}
