/*
 * Creates a new AdBreakManager on every get(). It resolves the four direct dependencies from their
 * providers and reaches the app graph and the playback event observable through the holder
 * providers of two component providers. Each AdBreakManager subscribes to player streams in its
 * constructor, so each get() adds another set of subscriptions.
 */
package unnamed;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

public final class AdBreakManagerProvider implements Provider2 {
	private final InjectProvider substitutorProvider;
	private final InjectProvider clientConfigProvider;
	private final InjectProvider adHandlerFactoryProvider;
	private final InjectProvider adDependenciesProvider;
	private final InjectProvider activityProvider;
	private final InjectProvider looperProvider;
	
		@Override
		public final Object get(){
		UriMacrosSubstitutor substitutor = (UriMacrosSubstitutor) this.substitutorProvider.get();

		AdConfigHolder clientConfig = (AdConfigHolder) clientConfigProvider.get();

		AdHandlerFactory adHandlerFactory = (AdHandlerFactory) this.adHandlerFactoryProvider.get();

		RequestSenderDependencies adDependencies = (RequestSenderDependencies) adDependenciesProvider.get();

		// activityProvider must be an ActivityComponentProvider; its holder's component becomes
		// the AppGraph, which the manager casts to AppComponent.
		AppGraph component = ((ComponentHolder3) ((ActivityComponentProvider) activityProvider).holderProvider.get()).component;

		// The playback events come from primaryProvider of the player holder's component, which
		// must be an AppComponent.
		ComponentHolder3 holder = (ComponentHolder3) ((PlayerComponentProvider) looperProvider).holderProvider.get();
		Observable2 observable = (Observable2) ((AppComponent) holder.component).primaryProvider.get();

		// A null observable throws NullPointerException here, before any manager is built.
		observable.getClass();

		return new AdBreakManager(substitutor, clientConfig, adHandlerFactory, adDependencies, component, observable);
	}

	/**
	 * reporterRegistryProvider supplies the AdHandlerFactory; componentHolderProvider and
	 * observableHolderProvider are stored as activityProvider and looperProvider.
	 */
	public AdBreakManagerProvider(InjectProvider substitutorProvider, InjectProvider clientConfigProvider, InjectProvider reporterRegistryProvider, InjectProvider adDependenciesProvider, InjectProvider componentHolderProvider, InjectProvider observableHolderProvider) {
		this.substitutorProvider = substitutorProvider;
		this.clientConfigProvider = clientConfigProvider;
		this.adHandlerFactoryProvider = reporterRegistryProvider;
		this.adDependenciesProvider = adDependenciesProvider;
		this.activityProvider = componentHolderProvider;
		this.looperProvider = observableHolderProvider;
	}
}
