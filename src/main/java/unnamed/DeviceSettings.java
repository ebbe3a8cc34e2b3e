package unnamed;

/** What kind of device the app runs on. */
public interface DeviceSettings {
    boolean isTelevision();
}
