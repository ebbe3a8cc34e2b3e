/*
 * Builds an ElementsOverlayController for the current activity on each get(). It reads the
 * activity from its holder and assembles an ElementSpecFactory from the eight sub-providers of the
 * components provider. It takes the device picker settings from the controller components,
 * building a FlagsSupplier from four button-module configs along the way. The optional container
 * provider is passed through as it was stored.
 */
package unnamed;

import android.app.Activity;

import j$.util.Optional;

public final class ElementsOverlayControllerFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider viewModelProvider;
    private final InjectProvider componentsProvider;
    private final InjectProvider controllerComponentsProvider;
    private final InjectProvider optionalHolder;

    public ElementsOverlayControllerFactory(InjectProvider activityProvider, InjectProvider viewModelProvider, InjectProvider componentsProvider, InjectProvider controllerComponentsProvider, InjectProvider optionalHolder) {
        this.activityProvider = activityProvider;
        this.viewModelProvider = viewModelProvider;
        this.componentsProvider = componentsProvider;
        this.controllerComponentsProvider = controllerComponentsProvider;
        this.optionalHolder = optionalHolder;
    }

    @Override
    public final Object get() {
        // An empty activity holder makes get() fail with IllegalStateException instead of
        // producing a controller without a context.
        Activity activity = (Activity) ((InstanceHolder) ((ActivityHolderProvider) this.activityProvider).holder).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        InjectProvider viewModelProvider = this.viewModelProvider;
        // Provider fields are cast to concrete holder classes and their fields are read directly,
        // so each must be bound to exactly that class or a ClassCastException results.
        ElementsOverlayComponents elementsOverlayComponents = (ElementsOverlayComponents) this.componentsProvider;
        ElementSpecFactory elementSpecFactory = new ElementSpecFactory(elementsOverlayComponents.specSource, elementsOverlayComponents.runtimeProvider, elementsOverlayComponents.loggerProvider, elementsOverlayComponents.clockProvider, elementsOverlayComponents.metricsProvider, elementsOverlayComponents.stateProvider, elementsOverlayComponents.scopeProvider, elementsOverlayComponents.extraProvider);
        ButtonModule buttonModule = (ButtonModule) ((ControllerComponents) this.controllerComponentsProvider).buttonModule;
        FlagsSupplier flagsSupplier = new FlagsSupplier(((UiConfigProvider) buttonModule.uiConfigProvider).get(), ((ContextHolderProvider) buttonModule.contextHolderProvider).get(), ((CreatorClientConfigProvider) buttonModule.creatorConfigProvider).get(), ((NestedConfigProvider) buttonModule.nestedConfigProvider).get());
        // The view model provider is passed on unresolved; the controller reads its delegate only
        // when an overlay is shown.
        return new ElementsOverlayController(activity, viewModelProvider, elementSpecFactory, (DevicePickerSettings) Optional.of(((ProviderHolder) ((ControllerComponents) this.controllerComponentsProvider).pickerHolder).provider.get()).orElse(flagsSupplier), (Optional) ((InstanceHolder) this.optionalHolder).value);
    }
}
