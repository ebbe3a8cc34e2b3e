package unnamed;

public final class ResponseEnvelopeBuilder extends bdhk
        implements bdiw {

    /**
     * Starts from ResponseEnvelope's shared default instance, registered in its static block.
     */
    public ResponseEnvelopeBuilder() {
        super(ResponseEnvelope.defaultInstance);
    }
}
