package unnamed;

/**
 * Plain holder of two text contents. Neither field is checked for null.
 */
public final class ServiceRequestPair {
    public final TextContent first;
    public final TextContent second;

    public ServiceRequestPair(TextContent serviceRequest, TextContent serviceRequest2) {
        this.first = serviceRequest;
        this.second = serviceRequest2;
    }
}
