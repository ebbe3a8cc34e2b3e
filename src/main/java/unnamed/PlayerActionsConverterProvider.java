/*
 * Creates a new PlayerActionsConverter on each get call. It builds a PlaybackIconMap from the
 * EnumMapSource behind the first provider, which must be a HolderFactory3 over a
 * ProfileComponentProvider. It also wraps the inner provider of the second provider, which must be
 * a BindingFactoryProvider, in a new BindingFactory; a provider of another type throws
 * ClassCastException.
 */
package unnamed;

public final class PlayerActionsConverterProvider implements Provider2 {

    private final InjectProvider contextProvider;
    private final InjectProvider viewModelProvider;

    public PlayerActionsConverterProvider(final InjectProvider p1, final InjectProvider p2) {
        this.contextProvider = p1;
        this.viewModelProvider = p2;
    }

    @Override
    public final Object get() {
        final HolderFactory3 hf1 = (HolderFactory3) this.contextProvider;
        final EnumMapSource ems1 = ((ProfileComponentProvider) hf1.provider).get();
        final PlaybackIconMap pim1 = new PlaybackIconMap(ems1);
        final InjectProvider handlerProvider = ((BindingFactoryProvider) this.viewModelProvider).provider;
        final BindingFactory given = new BindingFactory(handlerProvider);
        return new PlayerActionsConverter(pim1, given);
    }
}
