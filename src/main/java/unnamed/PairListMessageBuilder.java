package unnamed;

public final class PairListMessageBuilder extends bdhk
        implements bdiw {

    /**
     * Starts from PairListMessage's shared default instance, registered in its static block.
     */
    public PairListMessageBuilder() {
        super(PairListMessage.defaultInstance);
    }
}
