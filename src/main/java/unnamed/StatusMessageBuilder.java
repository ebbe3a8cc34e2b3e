package unnamed;

public final class StatusMessageBuilder extends bdhk
        implements bdiw {

    /**
     * Builds a StatusMessage2 starting from its shared default instance.
     */
    public StatusMessageBuilder() {
        super(StatusMessage2.defaultInstance);
    }
}
