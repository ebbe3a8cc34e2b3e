package unnamed;

/**
 * Wraps a CardHost so it can be passed to ClickableTextHolder as its controller.
 */
public final class ControllerHolder {
    /*package*/ final CardHost controller;

    public ControllerHolder(CardHost controller) {
        this.controller = controller;
    }
}
