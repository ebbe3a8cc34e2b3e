package unnamed;

/**
 * Seeds the builder with Session3's shared default instance, registered at class load.
 */
public final class SessionBuilder3 extends bdhk implements bdiw {
    public SessionBuilder3() {
        super(Session3.DEFAULT_INSTANCE);
    }
}
