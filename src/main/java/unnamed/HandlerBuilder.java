package unnamed;

/**
 * Created by Handler2.dynamicMethod; starts from Handler2's registered default instance.
 */
public final class HandlerBuilder
        extends bdhk
        implements bdiw {
    public HandlerBuilder() {
        super(Handler2.DEFAULT_INSTANCE);
    }
}
