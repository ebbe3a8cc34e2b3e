package unnamed;

public final class EmptyRequestBuilder extends bdhk implements bdiw {

    public EmptyRequestBuilder() {
        // Builder starts from the shared default instance of EmptyRequest.
        super(EmptyRequest.DEFAULT_INSTANCE);
    }
}
