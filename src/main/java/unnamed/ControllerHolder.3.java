package unnamed;

/**
 * Holds a single controller reference, set once in the constructor.
 */
public final class ControllerHolder {
  public final PairingController controller;
  public ControllerHolder(PairingController controller) {
    this.controller = controller;
  }
}
