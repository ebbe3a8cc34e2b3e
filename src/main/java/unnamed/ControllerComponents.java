package unnamed;

/**
 * The controller-scope component handed to ButtonConfigProvider and TextViewDecorationFactory as their
 * controller provider: it holds the button module and the holder of the optional settings provider.
 */
public class ControllerComponents {
  /** The ButtonModule whose providers the button settings are built from. */
  public final Object buttonModule;
  /** The ProviderHolder13 giving the optional DevicePickerSettings. */
  public final Object settingsHolder;

  public ControllerComponents(Object buttonModule, Object settingsHolder) {
    this.buttonModule = buttonModule;
    this.settingsHolder = settingsHolder;
  }
}
