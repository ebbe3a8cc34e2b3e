package unnamed;

/**
 * Event carrying a HeaderInfo2 value; CirParamsMapper (registered for this class in
 * ComponentRegistrar) reports it as the "cir" parameter.
 */
public final class CirEvent {
    public final HeaderInfo2 info;

    public CirEvent(HeaderInfo2 info) {
        this.info = info;
    }
}
