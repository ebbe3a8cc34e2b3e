/*
 * An action applied to a count of items with an update context. Shared forward and backward
 * instances are kept as constants.
 */
package unnamed;

public interface UpdateAction {
  UpdateAction forwardAction = new ForwardUpdateAction();
  UpdateAction backwardAction = new BackwardUpdateAction();

  void apply(int itemCount, UpdateContext context);
}
