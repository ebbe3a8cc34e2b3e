package unnamed;

public final class StateHolderFactory2 implements Provider2 {
    public final InjectProvider source;

    public StateHolderFactory2(InjectProvider iconSource) {
        source = iconSource;
    }

    @Override
    public final Object get() {
        // The source must be a HolderFactory3 whose provider is a ProfileComponentProvider, or the
        // casts throw ClassCastException.
        EnumMapSource enumMapSource = ((ProfileComponentProvider) ((HolderFactory3) source).provider).get();
        return new StateHolder2(new PlaybackIconMap(enumMapSource));
    }
}
