/*
 * Builds an EngagementPanelContentView on each get() by resolving its dependencies from the
 * controller's contentDependencies and from the controller's own fields. Device picker settings
 * come from the override holder's provider when it yields non-null, and otherwise from a default
 * built from four providers of the button module. The transition-defaults and handler-factory
 * delegates must both be set; if either is null, nothing is built and IllegalStateException is
 * thrown.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.function.Supplier;

import javax.inject.Provider;

public final class EngagementPanelViewFactory implements Supplier {
    public final PanelController controller;

    public EngagementPanelViewFactory(PanelController controller) {
        this.controller = controller;
    }

    @Override
    public final Object get() {
        ItemPresenterFactoryProvider factoryCreator = this.controller.itemPresenterFactoryProvider;
        PanelContentDependencies dependencies = this.controller.contentDependencies;
        Provider controllerComponentsProvider = dependencies.devicePickerSettingsProvider;
        Context context = this.controller.getContext();
        InteractionLogger interactionLogger = this.controller.interactionLogger;
        RequestSender requestSender = this.controller.requestSender;
        // A new item presenter factory is created on every call from the controller's request
        // sender, interaction logger and the controller itself.
        ItemPresenterFactory itemPresenterFactory = factoryCreator.create(requestSender, interactionLogger, this.controller);
        Object listenerRegistry = dependencies.listenerRegistryProvider.get();
        // The provider object is cast to ControllerComponents to reach its modules directly rather
        // than through get(); a different provider type throws ClassCastException.
        ControllerComponents controllerComponents = (ControllerComponents) controllerComponentsProvider;
        ButtonModule buttonModule = (ButtonModule) controllerComponents.defaultModule;
        DevicePickerEnvironment environment = ((DevicePickerEnvironmentProvider) buttonModule.environmentProvider).get();
        DevicePickerPreferences preferences = ((DevicePickerPreferencesProvider) buttonModule.preferencesProvider).get();
        DevicePickerStore store = ((DevicePickerStoreProvider) buttonModule.storeProvider).get();
        DevicePickerRegistry registry = ((DevicePickerRegistryProvider) buttonModule.registryProvider).get();
        // The default settings are built on every call, even when the override ends up being used.
        DefaultDevicePickerSettings defaultSettings = new DefaultDevicePickerSettings(environment, preferences, store, registry);
        // ofNullable with orElse lets the override win whenever its provider returns non-null; a
        // null result selects defaultSettings.
        DevicePickerSettings devicePickerSettings = (DevicePickerSettings) Optional.ofNullable(((ProviderHolder) controllerComponents.overrideHolder).provider.get()).orElse(defaultSettings);
        // getClass() null-checks the chosen settings before any later provider is queried.
        devicePickerSettings.getClass();
        Provider framesMonitorProvider = dependencies.framesMonitorProvider;
        Object overlayManager = dependencies.overlayManagerProvider.get();
        NativeFramesMonitor nativeFramesMonitor = ((NativeFramesMonitorProvider) framesMonitorProvider).get();
        // The scheduler is passed on wrapped by DeferredValues.of around the provider, rather than
        // by calling get() here.
        DeferredValue schedulerProvider = DeferredValues.of(((ProviderWrapper) dependencies.schedulerSource).provider);
        schedulerProvider.getClass();
        InjectProvider transitionDefaultsSource = ((DelegatingProvider) dependencies.transitionDefaultsProvider).delegate;
        // A null delegate skips the whole build and falls through to the IllegalStateException
        // below.
        if (transitionDefaultsSource != null) {
            TransitionDefaults transitionDefaults = (TransitionDefaults) transitionDefaultsSource.get();
            transitionDefaults.getClass();
            // The resolver is read straight from an InstanceHolder's value and null-checked on the
            // next line.
            AbstractResolver abstractResolver = (AbstractResolver) ((InstanceHolder) dependencies.resolverInstance).value;
            abstractResolver.getClass();
            InjectProvider handlerFactorySource = ((DelegatingProvider) dependencies.handlerFactoryProvider).delegate;
            if (handlerFactorySource != null) {
                ScrollPanelController scrollPanelController = this.controller.scrollPanelController;
                HandlerFactory handlerFactory = (HandlerFactory) handlerFactorySource.get();
                handlerFactory.getClass();
                PanelRenderer panelRenderer = ((PanelRendererProvider) dependencies.rendererProvider).get();
                ListenerHandle almostListenerHandle = ((ListenerHandleProvider) dependencies.listenerHandleProvider).get();
                ElementPresenter elementPresenter = ((ElementPresenterProvider) dependencies.elementPresenterProvider).get();
                ElementFlagHandler flagHandler = ((ElementFlagHandlerProvider) dependencies.flagHandlerProvider).get();
                // The context is null-checked only here, after all the providers have already been
                // called.
                context.getClass();
                IOverlayManager iOverlayManager = (IOverlayManager) overlayManager;
                return new EngagementPanelContentView((ListenerRegistry) listenerRegistry, devicePickerSettings, iOverlayManager, nativeFramesMonitor, schedulerProvider, transitionDefaults, abstractResolver, handlerFactory, panelRenderer, almostListenerHandle, elementPresenter, flagHandler, context, interactionLogger, requestSender, itemPresenterFactory, this.controller, scrollPanelController);
            }
        }
        // Reached only when transitionDefaultsSource or handlerFactorySource is null.
        throw new IllegalStateException();
    }
}
