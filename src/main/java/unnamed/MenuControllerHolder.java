/*
 * Wraps a MenuPresenter so that menu item creation params can reference it.
 */
package unnamed;

public final class MenuControllerHolder {
    public final MenuPresenter presenter;

    public MenuControllerHolder(MenuPresenter presenter) {
        this.presenter = presenter;
    }
}
