package unnamed;

/**
 * Created by Response2.dynamicMethod; starts from Response2's registered default instance.
 */
public final class ResponseBuilder
        extends bdhk
        implements bdiw {
    public ResponseBuilder() {
        super(Response2.DEFAULT_INSTANCE);
    }
}
