package unnamed;

/**
 * The express sign-in spec's "continue with account" listener (with async callback): it holds the TV
 * sign-in drawer controller it was made for. What it does on continue is not known from the tree, so it
 * carries only that controller.
 */
public final class ContinueListener {
    /** The TV sign-in drawer controller this listener was created with. */
    public final Object controller;

    public ContinueListener(Object controller) {
        this.controller = controller;
    }
}
