package unnamed;

public final class FlagsMessageBuilder extends bdhk
        implements bdiw {

    /**
     * Starts from FlagsMessage's shared default instance, registered in its static block.
     */
    public FlagsMessageBuilder() {
        super(FlagsMessage.defaultInstance);
    }
}
