package unnamed;

public final class StateHolderFactory2 implements Provider2 {
    public final InjectProvider source;
    /** The same provider as source (a HolderFactory3), under the name TextViewDecorationFactory reads. */
    public final InjectProvider holderFactory;

    public StateHolderFactory2(InjectProvider iconSource) {
        source = iconSource;
        holderFactory = iconSource;
    }

    @Override
    public final Object get() {
        // The source must be a HolderFactory3 whose provider is a ProfileComponentProvider, or the
        // casts throw ClassCastException.
        EnumMapSource enumMapSource = ((ProfileComponentProvider) ((HolderFactory3) source).provider).get();
        return new StateHolder2(new PlaybackIconMap(enumMapSource));
    }
}
