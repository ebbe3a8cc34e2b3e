package unnamed;

public final class DeviceStatusListBuilder extends bdhk implements bdiw {

    public DeviceStatusListBuilder() {
        // Builder starts from the shared default instance of DeviceStatusList.
        super(DeviceStatusList.DEFAULT_INSTANCE);
    }
}
