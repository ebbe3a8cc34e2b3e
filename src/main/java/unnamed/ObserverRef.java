package unnamed;

/** Handle by which a {@link GoogleOwnersController} is registered with its owners source. */
public final class ObserverRef {

  /**
   * One handle is made per controller, so register and unregister receive the same object.
   */
  public final GoogleOwnersController ownersManager;

  public ObserverRef(GoogleOwnersController ownersManager) {
    this.ownersManager = ownersManager;
  }
}
