package unnamed;

/**
 * Holds one ActionBarController, set once in the constructor.
 */
final class ActionBarControllerHolder {
    final ActionBarController target;
    public ActionBarControllerHolder(ActionBarController controller) {
        super();
        target = controller;
    }
}
