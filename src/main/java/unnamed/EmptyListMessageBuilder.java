package unnamed;

public final class EmptyListMessageBuilder extends bdhk implements bdiw {

    public EmptyListMessageBuilder() {
        // Builder starts from the shared default instance of EmptyListMessage.
        super(EmptyListMessage.DEFAULT_INSTANCE);
    }
}
