package unnamed;

public final class DeviceStatusBuilder extends bdhk implements bdiw {

    public DeviceStatusBuilder() {
        // Builder starts from the shared default instance of DeviceStatus.
        super(DeviceStatus.DEFAULT_INSTANCE);
    }
}
