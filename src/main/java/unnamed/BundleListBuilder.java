package unnamed;

public final class BundleListBuilder extends bdhk implements bdiw {
    public BundleListBuilder() {
        // Starts from the shared BundleList default instance, passed to the superclass.
        super(BundleList.DEFAULT_INSTANCE);
    }
}
