package unnamed;

public final class UnplayableInfoBuilder extends bdhk implements bdiw {
    public UnplayableInfoBuilder() {
        // Starts from the shared UnplayableInfo default instance, passed to the superclass.
        super(UnplayableInfo.DEFAULT_INSTANCE);
    }
}
