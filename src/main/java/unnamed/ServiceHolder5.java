package unnamed;

/**
 * Holds one bqjv instance, fixed at construction.
 */
public final class ServiceHolder5 {
    public final bqjv service;

    public ServiceHolder5(bqjv service) {
        this.service = service;
    }
}
