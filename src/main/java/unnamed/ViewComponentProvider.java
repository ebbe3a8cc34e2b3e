/*
 * Assembles an EngagementPanelController from fourteen bindings: the root View, three Guava
 * Optionals, three Boolean flags, the panel host, state, layout binder, a panel provider holder,
 * flag values, the FragmentActivity and a PanelStateStore. Every binding is resolved on each get,
 * in field order, before the controller is constructed, so an exception from any one of them stops
 * the build.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.view.View;

import j$.util.Optional;

public final class ViewComponentProvider implements Provider2
{
	private final InjectProvider viewProvider;
	private final InjectProvider optionalProvider;
	private final InjectProvider flagProvider;
	private final InjectProvider negatedFlagProvider;
	private final InjectProvider enabledProvider;
	private final InjectProvider componentProvider;
	private final InjectProvider stateProvider;
	private final InjectProvider layoutProvider;
	private final InjectProvider holderFactoryProvider;
	private final InjectProvider optionalProvider2;
	private final InjectProvider optionalProvider3;
	private final InjectProvider flagsProvider;
	private final InjectProvider activityProvider;
	private final InjectProvider storeProvider;

	public ViewComponentProvider(
		InjectProvider viewProvider,
		InjectProvider optionalProvider,
		InjectProvider flagProvider,
		InjectProvider negatedFlagProvider,
		InjectProvider enabledProvider,
		InjectProvider componentProvider,
		InjectProvider stateProvider,
		InjectProvider layoutProvider,
		InjectProvider holderFactoryProvider,
		InjectProvider optionalProvider2,
		InjectProvider optionalProvider3,
		InjectProvider flagsProvider,
		InjectProvider activityProvider,
		InjectProvider storeProvider)
	{
		this.viewProvider = viewProvider;
		this.optionalProvider = optionalProvider;
		this.flagProvider = flagProvider;
		this.negatedFlagProvider = negatedFlagProvider;
		this.enabledProvider = enabledProvider;
		this.componentProvider = componentProvider;
		this.stateProvider = stateProvider;
		this.layoutProvider = layoutProvider;
		this.holderFactoryProvider = holderFactoryProvider;
		this.optionalProvider2 = optionalProvider2;
		this.optionalProvider3 = optionalProvider3;
		this.flagsProvider = flagsProvider;
		this.activityProvider = activityProvider;
		this.storeProvider = storeProvider;
	}

	@Override
	public final Object get()
	{
		View root = (View)viewProvider.get();
		com.google.common.base.Optional opt1 = (com.google.common.base.Optional)optionalProvider.get();
		// Unboxing throws NullPointerException if a flag provider yields null.
		boolean flag2 = (Boolean)flagProvider.get();
		boolean negated = (Boolean)negatedFlagProvider.get();
		boolean enabled = (Boolean)enabledProvider.get();
		WatchPanelHost component = (WatchPanelHost)componentProvider.get();
		SyncStateHolder state = (SyncStateHolder)stateProvider.get();
		LayoutBinder binder = (LayoutBinder)layoutProvider.get();

		InjectProvider holderFactoryProvider = this.holderFactoryProvider;
		// The holder factory is not called through get(): its provider field is read directly and
		// wrapped in a new PanelProviderHolder, so the binding must be a
		// PanelProviderHolderFactory.
		PanelProviderHolderFactory factory = (PanelProviderHolderFactory)holderFactoryProvider;
		PanelProviderHolder panel = new PanelProviderHolder(factory.provider);

		com.google.common.base.Optional opt2 = (com.google.common.base.Optional)optionalProvider2.get();
		com.google.common.base.Optional opt3 = (com.google.common.base.Optional)optionalProvider3.get();
		// flagsProvider must be a FlagValuesProvider, and its typed get() is used instead of the
		// generic one.
		FlagValuesProvider flagsSource = (FlagValuesProvider)this.flagsProvider;
		FlagValues flags = flagsSource.get();
		FragmentActivity activity = (FragmentActivity)activityProvider.get(); 
		PanelStateStore store = (PanelStateStore)storeProvider.get();
		// The store is wrapped in a j$ Optional, which is a different type from the Guava
		// Optionals above.
		Optional opt = Optional.of(store);
		// The activity supplies both its SavedStateRegistry and itself, and the sixth argument is
		// always false here.
		EngagementPanelController controller = 
			new EngagementPanelController(root, opt1, flag2, negated, enabled, false, component,
				binder, panel, state, opt2, opt3, flags, activity.getSavedStateRegistry(), activity, opt);
		return controller;
	}
}
