/*
 * Creates a new ElementsDialogHost on every get() from injected providers. It resolves the current
 * activity and the lifecycle owner. It wraps four providers as lazies and builds an
 * ObserverSpecFactory from eight module providers. It derives two independent
 * DevicePickerSettings: one goes to the host's device properties and the other into its
 * DialogConfig. The client provider is passed through unresolved. Each settings object is an
 * override provider's value when non-null, otherwise a FeatureFlags built from four freshly
 * obtained factory results.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;

import j$.util.Optional;
import dagger.Lazy;

public final class ElementsDialogHostProvider implements Provider2 {
	/**
	 * Must be a ForwardingActivityProvider whose holder is an OptionalHolder2; its get is never
	 * called, the holder's value is read directly.
	 */
	private final InjectProvider activityProvider;
	private final InjectProvider lifecycleOwnerProvider;
	private final InjectProvider viewProviderC;
	/**
	 * In order, C, D, E and F become the host's event logger, conversion context, component and
	 * elements config lazies.
	 */
	private final InjectProvider viewProviderD;
	private final InjectProvider viewProviderE;
	private final InjectProvider viewProviderF;
	/**
	 * Must be a ModuleSet; its eight providers are handed over without being resolved.
	 */
	private final InjectProvider modulesProvider;
	/**
	 * Must be a ProviderHolder13; it yields the settings the host uses for its background choice.
	 */
	private final InjectProvider trackerProvider;
	/**
	 * Must be an ElementsConfigHolder; it yields both the settings and the presentation value
	 * inside DialogConfig.
	 */
	private final InjectProvider playerProvider;
	private final InjectProvider carrierProvider;
	/**
	 * Passed through as is; the host resolves it only while building a component tree.
	 */
	private final InjectProvider clientProviderHolder;

	public ElementsDialogHostProvider(
			InjectProvider activityProvider2,
			InjectProvider lifecycleOwnerProvider2,
			InjectProvider viewProviderC2,
			InjectProvider viewProviderD2,
			InjectProvider viewProviderE2,
			InjectProvider viewProviderF2,
			InjectProvider modulesProvider2,
			InjectProvider trackerProvider2,
			InjectProvider playerProvider2,
			InjectProvider carrierProvider2,
			InjectProvider clientProviderHolder2) {
		activityProvider = activityProvider2;
		lifecycleOwnerProvider = lifecycleOwnerProvider2;
		viewProviderC = viewProviderC2;
		viewProviderD = viewProviderD2;
		viewProviderE = viewProviderE2;
		viewProviderF = viewProviderF2;
		modulesProvider = modulesProvider2;
		trackerProvider = trackerProvider2;
		playerProvider = playerProvider2;
		carrierProvider = carrierProvider2;
		clientProviderHolder = clientProviderHolder2;
	}

    @Override
    public final Object get() {
		ForwardingActivityProvider providerHolder = (ForwardingActivityProvider) activityProvider;
		OptionalHolder2 activityHolder = (OptionalHolder2) providerHolder.a;
        Activity activity = (Activity) activityHolder.value;
        // get() may only be called while an activity is held; otherwise it throws.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }

		LifecycleOwner componentProvider =
			(LifecycleOwner) lifecycleOwnerProvider.get();
		InjectProvider viewProviderC = this.viewProviderC;
		InjectProvider viewProviderD = this.viewProviderD;
		InjectProvider viewProviderE = this.viewProviderE;
		InjectProvider viewProviderF = this.viewProviderF;
		InjectProvider modulesProvider = this.modulesProvider;
		// Each provider is wrapped rather than resolved, so the host obtains these objects only
		// when it first needs them.
		Lazy lazyProvider1 = ScopedProvider.lazy(viewProviderC);
		Lazy lazyProvider2 = ScopedProvider.lazy(viewProviderD);
		Lazy lazyProvider3 = ScopedProvider.lazy(viewProviderE);
		Lazy lazyProvider4 = ScopedProvider.lazy(viewProviderF);
		ModuleSet moduleSet = (ModuleSet) modulesProvider;
		ObserverSpecFactory observerSpecFactory = new ObserverSpecFactory(
			moduleSet.firstProvider,
			moduleSet.secondProvider,
			moduleSet.thirdProvider,
			moduleSet.fourthProvider,
			moduleSet.fifthProvider,
			moduleSet.sixthProvider,
			moduleSet.seventhProvider,
			moduleSet.eighthProvider);
		ProviderHolder13 providerHolder13 =
			(ProviderHolder13) trackerProvider;
		ButtonModule buttonModule = (ButtonModule) providerHolder13.buttonModule;
		// All four factories are called anew on each get() to build the fallback flags.
		UiSystemsClientGlobalConfigFactory globalConfigFactory = (UiSystemsClientGlobalConfigFactory) buttonModule.globalConfigFactory;
		UiSystemsClientGlobalConfig uiSystemsClientGlobalConfig2 = globalConfigFactory.get();
		ContextHolderFactory contextFactory = (ContextHolderFactory) buttonModule.contextFactory;
		ContextHolder contextHolder = contextFactory.get();
		FlagsHolderFactory flagsFactory = (FlagsHolderFactory) buttonModule.flagsFactory;
		CreatorClientConfig flagsHolder = flagsFactory.get();
		ConfigHolderFactory configFactory = (ConfigHolderFactory) buttonModule.configFactory;
		ConfigHolder configHolder = configFactory.get();
		FeatureFlags featureFlags = new FeatureFlags(uiSystemsClientGlobalConfig2, contextHolder, flagsHolder, configHolder);
		SettingsOverrideHolder overrideHolder = (SettingsOverrideHolder) providerHolder13.settingsOverride;
		// The override provider's value wins whenever it is non-null; otherwise the fallback
		// FeatureFlags is used.
		DevicePickerSettings devicePickerSettings2 =
			(DevicePickerSettings) Optional.ofNullable(overrideHolder.provider.get()).orElse(featureFlags);
		devicePickerSettings2.getClass();
		ElementsConfigHolder elementsConfigHolder =
			(ElementsConfigHolder) playerProvider;
		// Repeats the same override-or-fallback steps on a second ProviderHolder13, producing a
		// separate settings object.
		ProviderHolder13 providerHolder132 = (ProviderHolder13) elementsConfigHolder.settingsFactory;
		ButtonModule buttonModule2 = (ButtonModule) providerHolder132.buttonModule;
		UiSystemsClientGlobalConfig uiSystemsClientGlobalConfig = ((UiSystemsClientGlobalConfigFactory) buttonModule2.globalConfigFactory).get();
		ContextHolder contextHolder2 = ((ContextHolderFactory) buttonModule2.contextFactory).get();
		CreatorClientConfig flagsHolder2 = ((FlagsHolderFactory) buttonModule2.flagsFactory).get();
		ConfigHolder configHolder2 = ((ConfigHolderFactory) buttonModule2.configFactory).get();
		FeatureFlags featureFlags2 = new FeatureFlags(uiSystemsClientGlobalConfig, contextHolder2, flagsHolder2, configHolder2);
		SettingsOverrideHolder overrideHolder2 = (SettingsOverrideHolder) providerHolder132.settingsOverride;
		DevicePickerSettings devicePickerSettings3 =
			(DevicePickerSettings) Optional.ofNullable(overrideHolder2.provider.get()).orElse(featureFlags2);
		devicePickerSettings3.getClass();
		// The presentation holder's value must be an Optional; it is stored alongside the second
		// settings object.
		Optional optional3 = (Optional) ((OptionalHolder2) elementsConfigHolder.presentationFactory).value;
		DialogConfig dialogConfig =
			new DialogConfig(devicePickerSettings3, optional3);
		DialogEventRecorder eventRecorder =
			(DialogEventRecorder) carrierProvider.get();
		InjectProvider clientProviderHolder = this.clientProviderHolder;
		// devicePickerSettings2 becomes the host's deviceProperties, while devicePickerSettings3
		// reaches it only as dialogConfig.settings, which picks the builder arguments.
		return new ElementsDialogHost(
			activity,
			componentProvider,
			lazyProvider1,
			lazyProvider2,
			lazyProvider3,
			lazyProvider4,
			observerSpecFactory,
			devicePickerSettings2,
			dialogConfig,
			eventRecorder,
			clientProviderHolder);
    }

}
