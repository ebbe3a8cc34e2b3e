package unnamed;

/**
 * State ActivityPresenter shares with its location step: whether the step's flow has completed.
 * Only the member whose type the tree pins is here.
 */
public final class TagManagerSource {
  /** Reset to false when a location step starts; false until the flow ends. */
  public boolean completed;
}
