/*
 * Each get call builds a new ActionSheetConverter from two parts. One is a PlaybackIconMap wrapped
 * around the profile component that is reached through the source provider. The other is a
 * BindingFactory over the handler provider's inner provider. Each injected provider is downcast to
 * a concrete holder type, so an InjectProvider of any other type fails with ClassCastException.
 */
package unnamed;

public final class ActionSheetConverterFactory implements Provider2 {
    private final InjectProvider sourceProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider bindingsProvider;

    public ActionSheetConverterFactory(InjectProvider sourceProvider, InjectProvider handlerProvider, InjectProvider bindingsProvider) {
        this.sourceProvider = sourceProvider;
        this.handlerProvider = handlerProvider;
        this.bindingsProvider = bindingsProvider;
    }

    @Override
    public final Object get() {
        // A new icon map and binding factory are created on every call, and nothing is kept
        // between calls.
        PlaybackIconMap iconMap = new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) (this.sourceProvider)).provider).get());
        BindingFactory bindingFactory = new BindingFactory(((BindingFactoryProvider) (this.handlerProvider)).provider);
        // The sheet bindings are resolved here, but their values are not used.
        SheetBindings bindings = (SheetBindings) ((BindingsHolder) this.bindingsProvider).bindings;
        ((PrimaryBindingProvider) bindings.primary).get();
        ((SecondaryBindingProvider) bindings.secondary).get();
        ((TertiaryBindingProvider) bindings.tertiary).get();
        ((QuaternaryBindingProvider) bindings.quaternary).get();
        return new ActionSheetConverter(iconMap, bindingFactory);
    }
}
