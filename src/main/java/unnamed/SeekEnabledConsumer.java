/*
 * Writes each boolean it receives into the controller's seekEnabled field, so that field always
 * mirrors the latest value the state stream emitted.
 */
package unnamed;

public final class SeekEnabledConsumer implements ValueConsumer {
  public final SeekStateController controller;

  public SeekEnabledConsumer(SeekStateController controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object enabled) {
    boolean b = (boolean) enabled;
    controller.seekEnabled = b;
  }
}
