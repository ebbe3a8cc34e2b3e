/*
 * Builds a new EngagementPanelAnimationController on every get() call. It takes the activity from
 * an optional holder and a PanelHost created from flag inputs, and gets the fling stream, state
 * view model and state calculator from their providers.
 */
package unnamed;

import android.app.Activity;

public final class EngagementPanelControllerProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider configProvider;
    private final InjectProvider sizeSourceProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider stateCalculatorProvider;

    public EngagementPanelControllerProvider(InjectProvider contextProvider, InjectProvider config, InjectProvider sizeSourceProvider, InjectProvider stateProvider, InjectProvider engagementPanelStateCalculatorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = config;
        this.sizeSourceProvider = sizeSourceProvider;
        this.stateProvider = stateProvider;
        this.stateCalculatorProvider = engagementPanelStateCalculatorProvider;
    }

    @Override
    public Object get() {
        // The context provider must be an ActivityProviderHolder that wraps an OptionalHolder2, or
        // the casts throw ClassCastException; an empty holder ends in the IllegalStateException
        // below.
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityProviderHolder) this.contextProvider).holder).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        FlagInputs engagementPanelInput = (FlagInputs) this.configProvider;
        // configProvider must itself be a FlagInputs. Its flag is unboxed here, so a null holder
        // value throws NullPointerException before any PanelHost is built.
        boolean isLayoutWrapped = (Boolean) ((OptionalHolder2) engagementPanelInput.flagHolder).value;
        InjectProvider featureFlags = engagementPanelInput.fallback;
        PanelHost layoutBounds = PanelHostFactory.create(isLayoutWrapped, engagementPanelInput.config, featureFlags);
        FlingStateStream sizeSource = (FlingStateStream) this.sizeSourceProvider.get();
        PanelStateViewModel stateManager = (PanelStateViewModel) this.stateProvider.get();
        PanelStateCalculator gestureHandler = (PanelStateCalculator) this.stateCalculatorProvider.get();
        return new EngagementPanelAnimationController(
                activity,
                layoutBounds,
                sizeSource,
                stateManager,
                gestureHandler);
    }
}
