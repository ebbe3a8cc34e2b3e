package unnamed;

public final class IdentifierMessageBuilder extends bdhk
        implements bdiw {

    /**
     * Starts from IdentifierMessage's shared default instance, registered in its static block.
     */
    public IdentifierMessageBuilder() {
        super(IdentifierMessage.defaultInstance);
    }
}
