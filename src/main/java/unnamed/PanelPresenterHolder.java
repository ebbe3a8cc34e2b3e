/*
 * Holds one shared FreshPanelPresenterProvider, created at class initialization.
 */
package unnamed;

public final class PanelPresenterHolder {
    public static final FreshPanelPresenterProvider FACTORY = new FreshPanelPresenterProvider();

}
