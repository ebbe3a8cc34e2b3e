package unnamed;

public final class MultiTypeEnvelopeBuilder extends bdhk
        implements bdiw {

    /**
     * Starts from MultiTypeEnvelope's shared default instance, registered in its static block.
     */
    public MultiTypeEnvelopeBuilder() {
        super(MultiTypeEnvelope.defaultInstance);
    }
}
