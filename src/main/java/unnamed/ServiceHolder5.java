package unnamed;

/**
 * Holds one Frame3 instance, fixed at construction.
 */
public final class ServiceHolder5 {
    public final Frame3 service;

    public ServiceHolder5(Frame3 service) {
        this.service = service;
    }
}
