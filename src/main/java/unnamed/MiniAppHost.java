package unnamed;

/**
 * Receives changes to the focus state of the MiniApp.
 */
public abstract class MiniAppHost implements VisibilityListener {
}
