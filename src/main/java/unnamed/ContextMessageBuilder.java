package unnamed;

public final class ContextMessageBuilder extends bdhk
        implements bdiw {

    /**
     * Starts from ContextMessage's shared default instance, registered in its static block.
     */
    public ContextMessageBuilder() {
        super(ContextMessage.defaultInstance);
    }
}
