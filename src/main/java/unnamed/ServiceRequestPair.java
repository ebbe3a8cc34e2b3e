package unnamed;

/**
 * Plain holder of two requests. Neither field is checked for null.
 */
public final class ServiceRequestPair {
    public final ServiceRequest first;
    public final ServiceRequest second;

    public ServiceRequestPair(ServiceRequest serviceRequest, ServiceRequest serviceRequest2) {
        this.first = serviceRequest;
        this.second = serviceRequest2;
    }
}
