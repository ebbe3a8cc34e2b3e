/*
 * Gives each get() caller its own new PanelPresenter instead of a cached one.
 */
package unnamed;

public final class FreshPanelPresenterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new PanelPresenter();
    }
}
