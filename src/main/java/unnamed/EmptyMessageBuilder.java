package unnamed;

public final class EmptyMessageBuilder extends bdhk implements bdiw {

    public EmptyMessageBuilder() {
        // Builder starts from the shared default instance of EmptyMessage.
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
