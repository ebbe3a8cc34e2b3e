package unnamed;

import java.util.concurrent.Executor;

public final class PictureInPictureControllerProvider implements bugp {
	private final bugu activityProvider, executorProvider, viewProviderSource, broadcastBusProvider, actionFactoryProvider, playerSeekHelperProvider, settingsHolderProvider, featureGateProvider;

	public PictureInPictureControllerProvider(bugu activityProvider, bugu executorProvider, bugu viewProviderSource, bugu broadcastBusProvider, bugu actionFactoryProvider, bugu playerSeekHelperProvider, bugu settingsHolderProvider, bugu featureGateProvider) {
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
		cy activity = (cy) ((ActivityProvider3) this.activityProvider).activityProvider.get();
		activity.getClass();
		bugu executorSource = ((bugn) this.executorProvider).a;
		if (executorSource == null) {
			throw new IllegalStateException();
		}
		Executor executor = (Executor) executorSource.get();
		bugu viewProvider = this.viewProviderSource;

		BroadcastBus broadcastR = (BroadcastBus) this.broadcastBusProvider.get();
		PipActionFactory actionFactory = (PipActionFactory) this.actionFactoryProvider.get();

		bugu playerBridgeProvider = this.playerSeekHelperProvider;
		bugu sessionProvider = this.settingsHolderProvider;
		PlayerSeekHelper playerBridge = ((PlayerSeekHelperFactory) playerBridgeProvider).get();

		DefaultSettingsHolder pipSession = (DefaultSettingsHolder) sessionProvider.get();

		PipFeatureGate eligibilityChecker = (PipFeatureGate) this.featureGateProvider.get();

		return new PictureInPictureController(activity, executor, viewProvider, broadcastR, actionFactory, playerBridge, pipSession, eligibilityChecker);
	}
}
