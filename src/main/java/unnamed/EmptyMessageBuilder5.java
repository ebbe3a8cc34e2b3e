package unnamed;

/**
 * Builder for EmptyMessage9, passing its shared DEFAULT_INSTANCE to the base.
 */
public final class EmptyMessageBuilder5 extends bdhk
        implements bdiw {
    public EmptyMessageBuilder5() {
        super(EmptyMessage9.DEFAULT_INSTANCE);
    }
}
