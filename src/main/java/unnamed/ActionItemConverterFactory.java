/*
 * Builds ActionItemConverter instances from five injected providers, each null-checked by
 * getClass() in the constructor. create casts the first four providers to concrete provider types
 * and wraps their inner provider in a new collaborator. It asks the fifth directly for a
 * BellFollowHandler. Every create call therefore builds new collaborators and calls
 * actionProvider.get() once, and its boolean becomes the converter's enabled flag.
 */
package unnamed;

import javax.inject.Provider;

public final class ActionItemConverterFactory {
    private final Provider notificationSettingsProvider;
    private final Provider accountProvider;
    private final Provider crossMessageProvider;
    private final Provider themeProvider;
    private final Provider actionProvider;

    public ActionItemConverterFactory(Provider notificationSettingsProvider, Provider accountProvider, Provider crossMessageProvider, Provider themeProvider, Provider actionProvider) {
        super();

        notificationSettingsProvider.getClass();
        this.notificationSettingsProvider = notificationSettingsProvider;
        accountProvider.getClass();
        this.accountProvider = accountProvider;
        crossMessageProvider.getClass();
        this.crossMessageProvider = crossMessageProvider;
        themeProvider.getClass();
        this.themeProvider = themeProvider;
        actionProvider.getClass();
        this.actionProvider = actionProvider;
    }

    public final ActionItemConverter create(boolean enabled) {
        // Each cast throws ClassCastException if the provider is not of the expected concrete
        // type.
        EnumMapSource enumMapSource = ((ProfileComponentProvider) ((HolderFactory3) this.notificationSettingsProvider).provider).get();
        PlaybackIconMap notificationSettings = new PlaybackIconMap(enumMapSource);
        InjectProvider handlerFactory = ((BellFollowHandlerFactoryProvider) this.accountProvider).handlerFactory;
        BellFollowHandlerProviderFactory accountProvider = new BellFollowHandlerProviderFactory(handlerFactory);
        InjectProvider configProvider = ((BindingFactoryProvider) this.crossMessageProvider).provider;
        BindingFactory crossMessageProvider = new BindingFactory(configProvider);
        InjectProvider delegate = ((ProviderFactory3) this.themeProvider).delegate;
        ProviderHolder20 themeProvider = new ProviderHolder20(delegate);
        BellFollowHandler bellFollowHandler = (BellFollowHandler) this.actionProvider.get();
        // A null handler throws NullPointerException here, before any converter is built.
        bellFollowHandler.getClass();
        return new ActionItemConverter(enabled, notificationSettings, accountProvider, crossMessageProvider, themeProvider, bellFollowHandler);
    }
}
