/*
 * Dependency factory that builds a new PictureInPictureController on each get call. It resolves
 * the activity, executor, broadcast bus, action factory, seek helper, settings holder and feature
 * gate from their injected providers at call time, then passes them to the constructor.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import java.util.concurrent.Executor;

public final class PictureInPictureControllerProvider implements Provider2 {
	private final InjectProvider activityProvider, executorProvider, viewProviderSource, broadcastBusProvider, actionFactoryProvider, playerSeekHelperProvider, settingsHolderProvider, featureGateProvider;

	public PictureInPictureControllerProvider(InjectProvider activityProvider, InjectProvider executorProvider, InjectProvider viewProviderSource, InjectProvider broadcastBusProvider, InjectProvider actionFactoryProvider, InjectProvider playerSeekHelperProvider, InjectProvider settingsHolderProvider, InjectProvider featureGateProvider) {
		this.activityProvider = activityProvider;
		this.executorProvider = executorProvider;
		this.viewProviderSource = viewProviderSource;
		this.broadcastBusProvider = broadcastBusProvider;
		this.actionFactoryProvider = actionFactoryProvider;
		this.playerSeekHelperProvider = playerSeekHelperProvider;
		this.settingsHolderProvider = settingsHolderProvider;
		this.featureGateProvider = featureGateProvider;
	}

	@Override
	public final Object get() {
		// Casts activityProvider to ActivityProvider3 and reads its inner provider directly,
		// bypassing that class's get; a provider of any other type here throws ClassCastException.
		FragmentActivity activity = (FragmentActivity) ((ActivityProvider3) this.activityProvider).activityProvider.get();
		activity.getClass();
		// The executor provider must be a DelegatingProvider whose delegate is set; an unset
		// delegate throws IllegalStateException.
		InjectProvider executorSource = ((DelegatingProvider) this.executorProvider).delegate;
		if (executorSource == null) {
			throw new IllegalStateException();
		}
		Executor executor = (Executor) executorSource.get();
		// Passed on unresolved; the controller calls its get on every updatePipParams call.
		InjectProvider viewProvider = this.viewProviderSource;

		BroadcastBus broadcastR = (BroadcastBus) this.broadcastBusProvider.get();
		PipActionFactory actionFactory = (PipActionFactory) this.actionFactoryProvider.get();

		InjectProvider playerBridgeProvider = this.playerSeekHelperProvider;
		InjectProvider sessionProvider = this.settingsHolderProvider;
		// Cast to PlayerSeekHelperFactory so that its typed get returns a PlayerSeekHelper without
		// a cast on the result.
		PlayerSeekHelper playerBridge = ((PlayerSeekHelperFactory) playerBridgeProvider).get();

		DefaultSettingsHolder pipSession = (DefaultSettingsHolder) sessionProvider.get();

		PipFeatureGate eligibilityChecker = (PipFeatureGate) this.featureGateProvider.get();

		return new PictureInPictureController(activity, executor, viewProvider, broadcastR, actionFactory, playerBridge, pipSession, eligibilityChecker);
	}
}
