package unnamed;

public final class CueEndpoint {

    final CueRange interval;

    /**
     * Mutable, so change it only while the endpoint is out of sorted sets.
     */
    public long position;

    public final EndpointType type;


    public CueEndpoint(CueRange cueRange, EndpointType endpointType, long position) {
        this.interval = cueRange;
        this.type = endpointType;
        this.position = position;
    }


    @Override
    public final String toString() {
        return this.type.name() + "@" + this.position;
    }
}
