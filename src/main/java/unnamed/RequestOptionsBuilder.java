package unnamed;

public final class RequestOptionsBuilder
extends bdhk implements bdiw {
    public RequestOptionsBuilder() {
        // Starts from RequestOptions' shared default instance rather than a new message.
        super(RequestOptions.DEFAULT_INSTANCE);
    }
}
