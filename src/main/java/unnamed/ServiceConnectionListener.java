package unnamed;

/**
 * Connection to the measurement service. The connection tasks lock on this object, clear
 * connecting once a connection attempt has ended, and hand results to the manager.
 */
public final class ServiceConnectionListener {
    public final MeasurementServiceClient manager;
    public volatile boolean connecting;

    public ServiceConnectionListener(MeasurementServiceClient manager) {
        this.manager = manager;
    }
}
