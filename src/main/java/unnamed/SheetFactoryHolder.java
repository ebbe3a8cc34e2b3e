/*
 * Holds one shared PopupStackProvider, created when the class loads.
 */
package unnamed;

public final class SheetFactoryHolder {
    public static final PopupStackProvider factory = new PopupStackProvider();
}
