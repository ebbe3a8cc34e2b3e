package unnamed;

/**
 * Seeds the builder with Request5's shared default instance, registered at class load.
 */
public final class RequestBuilder6 extends bdhk implements bdiw {
    public RequestBuilder6() {
        super(Request5.DEFAULT_INSTANCE);
    }
}
