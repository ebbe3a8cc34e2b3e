package unnamed;

public final class IconBitmapHolderFactory implements Provider2 {
    private final InstanceProvider provider;

    public IconBitmapHolderFactory(InstanceProvider delegate) {
        this.provider = delegate;
    }

    /**
     * Each call builds a new holder. Throws IllegalStateException while the wrapped
     * DelegatingProvider has no delegate.
     */
    @Override
    public final Object get() {
        InstanceProvider delegate = ((DelegatingProvider) provider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        BitmapLoader bitmapLoader = (BitmapLoader) delegate.get();
        return new IconBitmapHolder(bitmapLoader);
    }
}
