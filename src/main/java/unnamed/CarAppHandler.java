package unnamed;

/**
 * The handler a car app screen model holds (CarAppScreenModel.handler). No caller in the tree
 * calls a member on it yet.
 */
public interface CarAppHandler {
}
