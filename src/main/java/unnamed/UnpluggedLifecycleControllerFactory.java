package unnamed;

import android.app.Activity;

public final class UnpluggedLifecycleControllerFactory implements Provider2<UnpluggedLifecycleController> {
    private final ProviderRef activityProvider;
    private final ProviderRef presenterProvider;
    private final ProviderRef navigatorDelegate;
    private final ProviderRef familyFlowProvider;
    private final ProviderRef lifecycleScopeProvider;

    public UnpluggedLifecycleControllerFactory(ProviderRef activityProvider, ProviderRef presenterProvider, ProviderRef navigatorDelegate, ProviderRef familyFlowProvider, ProviderRef lifecycleScopeProvider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorDelegate = navigatorDelegate;
        this.familyFlowProvider = familyFlowProvider;
        this.lifecycleScopeProvider = lifecycleScopeProvider;
    }

    /**
     * Throws IllegalStateException with a message when the activity is absent. It throws
     * IllegalStateException without a message when the navigator delegate is unset. The presenter
     * is obtained before the delegate check, so that fetch still happens even when the check
     * fails.
     */
    @Override
    public final UnpluggedLifecycleController get() {
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityModule) this.activityProvider).activityHolder).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        ActivityPresenterContract presenter = (ActivityPresenterContract) this.presenterProvider.get();
        ProviderRef p = ((DelegateHolder) this.navigatorDelegate).delegate;
        if (p != null) {
            SettingsNavigator navigator = (SettingsNavigator) p.get();
            FamilyFlowController familyFlow = (FamilyFlowController) this.familyFlowProvider.get();
            LifecycleScope lifecycleScope = (LifecycleScope) this.lifecycleScopeProvider.get();
            return new UnpluggedLifecycleController(activity, presenter, navigator, familyFlow, lifecycleScope);
        }
        throw new IllegalStateException();
    }
}
