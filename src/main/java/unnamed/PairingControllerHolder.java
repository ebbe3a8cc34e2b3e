/*
 * Holds one PairingController, passed in at construction and never reassigned.
 */
package unnamed;

public final class PairingControllerHolder {
  public final PairingController controller;
  public PairingControllerHolder(PairingController controller) {
    this.controller = controller;
  }
}
