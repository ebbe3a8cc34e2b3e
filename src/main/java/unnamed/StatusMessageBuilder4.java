package unnamed;

/**
 * Builder for StatusMessage4, passing its shared DEFAULT_INSTANCE to the base.
 */
public final class StatusMessageBuilder4 extends bdhk
        implements bdiw {
    public StatusMessageBuilder4() {
        super(StatusMessage4.DEFAULT_INSTANCE);
    }
}
