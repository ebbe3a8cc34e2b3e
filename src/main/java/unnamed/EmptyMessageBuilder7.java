package unnamed;

/**
 * Starts from Frame2's registered default instance, not a fresh empty message.
 */
public final class EmptyMessageBuilder7 extends bdhk implements bdiw {
    public EmptyMessageBuilder7() {
        super(EmptyMessage11.DEFAULT_INSTANCE);
    }
}
