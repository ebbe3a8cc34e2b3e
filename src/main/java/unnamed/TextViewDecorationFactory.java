/*
 * Assembles a TextStyleBinder for a TextView. create fetches a CommandHandler from the delegating
 * provider and builds a fresh icon map, state holder and default map. It reads the listener set,
 * config holder and typography styler from their providers, and chooses device-picker settings the
 * same way ButtonConfigProvider.get does. Everything goes to the binder with the view, and no
 * built object is shared between binders.
 */
package unnamed;

import android.widget.TextView;

import j$.util.Optional;

import javax.inject.Provider;

public final class TextViewDecorationFactory {
    private final Provider controllerProvider;
    private final Provider configProvider;
    private final Provider popupProvider;
    private final Provider delegateHolder;
    private final Provider listenerSetProvider;
    private final Provider typographyProvider;
    private final Provider stateHolderFactory;

    /**
     * Every provider except the delegate holder is null-checked here; the delegate is checked in
     * create.
     */
    public TextViewDecorationFactory(Provider delegateHolder, Provider stateHolderFactory, Provider listenerSetProvider,
                                     Provider configProvider, Provider typographyProvider, Provider popupProvider,
                                     Provider controllerProvider) {
        this.delegateHolder = delegateHolder;
        stateHolderFactory.getClass();
        this.stateHolderFactory = stateHolderFactory;
        listenerSetProvider.getClass();
        this.listenerSetProvider = listenerSetProvider;
        configProvider.getClass();
        this.configProvider = configProvider;
        typographyProvider.getClass();
        this.typographyProvider = typographyProvider;
        popupProvider.getClass();
        this.popupProvider = popupProvider;
        controllerProvider.getClass();
        this.controllerProvider = controllerProvider;
    }

    public final TextStyleBinder create(TextView textView) {
        CommandHandler handler;

        // The delegate must be assigned before create runs, or this throws IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) this.delegateHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        Object handlerObj = delegate.get();
        handler = (CommandHandler) handlerObj;
        handler.getClass();

        // The enum map comes from a profile component reached through two nested holders; a new
        // PlaybackIconMap and StateHolder2 wrap it on each call.
        EnumMapSource enumMapSource = ((ProfileComponentProvider) ((HolderFactory3) ((StateHolderFactory2) this
                .stateHolderFactory).holderFactory).componentProvider).get();
        PlaybackIconMap iconMap = new PlaybackIconMap(enumMapSource);

        StateHolder2 stateHolder = new StateHolder2(iconMap);

        DefaultMapHolder defaultMap = new DefaultMapHolder();

        Object objListener = this.listenerSetProvider.get();
        ListenerSet listenerSet = (ListenerSet) objListener;

        Provider configProvider = this.configProvider;
        Object config = configProvider.get();
        ConfigHolder9 configHolder = (ConfigHolder9) config;

        Provider typographyProvider = this.typographyProvider;
        Object typography = typographyProvider.get();
        TypographyStyler typographyHolder = (TypographyStyler) typography;

        Provider popupProvider = this.popupProvider;
        PopupConstantsFactory popupConstants = (PopupConstantsFactory) popupProvider;
        Object popupElementState = popupConstants.flagSourceProvider;
        ((ScopedProvider) popupElementState).get();
        int base = PopupConstants.DEFAULT_FLAGS;

        // Mirrors ButtonConfigProvider.get: the controller provider is used as
        // ControllerComponents, its button module supplies the four FeatureFlags inputs, and the
        // settings holder supplies the value, with the flags as the orElse alternative. A change
        // to how settings are chosen belongs in both places.
        Object control = this.controllerProvider;
        ControllerComponents components = (ControllerComponents) control;

        ButtonModule buttonModule = (ButtonModule) components.buttonModule;
        UiSystemsClientGlobalConfigProvider globalConfigProvider = (UiSystemsClientGlobalConfigProvider) buttonModule.configProvider;
        UiSystemsClientGlobalConfig config2 = globalConfigProvider.get();
        FlagSourceProvider flagSourceProvider = (FlagSourceProvider) buttonModule.flagSourceProvider;
        FlagValues flagSource = flagSourceProvider.get();
        FlagReaderProvider flagReaderProvider = (FlagReaderProvider) buttonModule.flagReaderProvider;
        CreatorClientConfig flagReader = flagReaderProvider.get();
        FlagStoreProvider flagStoreProvider = (FlagStoreProvider) buttonModule.flagStoreProvider;
        FlagValues flagStore = flagStoreProvider.get();
        FeatureFlags flags = new FeatureFlags(config2, flagSource, flagReader, flagStore);

        ProviderHolder13 holder = (ProviderHolder13) components.settingsHolder;
        Object settingsValue = holder.provider.get();
        DevicePickerSettings settings = (DevicePickerSettings) Optional.of(settingsValue).orElse(flags);
        settings.getClass();

        // Null-checked only after every provider has already been called.
        textView.getClass();
        return new TextStyleBinder(handler, stateHolder, defaultMap, 
                listenerSet, configHolder, typographyHolder, settings, textView);
    }
}
