package unnamed;

public final class ServiceConfigBuilder extends bdhk implements MessageLiteOrBuilder {
    public ServiceConfigBuilder() {
        // New builders start from the shared ServiceConfig2 default instance.
        super(ServiceConfig2.DEFAULT_INSTANCE);
    }
}
