/*
 * One end of a cue range, holding the owning range, whether it enters or exits, and the position.
 */
package unnamed;

public final class CueEndpoint {

    final EndpointCueRange interval;

    /**
     * Not final, so the position can change after construction.
     */
    public long position;

    public final EndpointType type;


    public CueEndpoint(EndpointCueRange cueRange, EndpointType endpointType, long position) {
        this.interval = cueRange;
        this.type = endpointType;
        this.position = position;
    }


    /**
     * Prints as the type name, then the position, for example ENTER@1500.
     */
    @Override
    public final String toString() {
        return this.type.name() + "@" + this.position;
    }
}
