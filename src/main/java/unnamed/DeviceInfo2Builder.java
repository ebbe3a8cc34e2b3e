package unnamed;

public final class DeviceInfo2Builder extends bdhk implements bdiw {

    public DeviceInfo2Builder() {
        // Builder starts from the shared default instance of DeviceInfo2.
        super(DeviceInfo2.DEFAULT_INSTANCE);
    }
}
