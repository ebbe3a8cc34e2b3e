/*
 * Builds an UnpluggedLifecycleController from five providers on each get. The activity comes from
 * a ForwardingActivityProvider's optional holder and the navigator comes through a
 * DelegatingProvider; if either is missing, IllegalStateException is thrown before any controller
 * is built.
 */
package unnamed;

import android.app.Activity;

public final class UnpluggedLifecycleControllerFactory implements Provider2<UnpluggedLifecycleController> {
    private final InjectProvider activityProvider;
    private final InjectProvider presenterProvider;
    private final InjectProvider navigatorDelegate;
    private final InjectProvider familyFlowProvider;
    private final InjectProvider lifecycleScopeProvider;

    public UnpluggedLifecycleControllerFactory(InjectProvider activityProvider, InjectProvider presenterProvider, InjectProvider navigatorDelegate, InjectProvider familyFlowProvider, InjectProvider lifecycleScopeProvider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorDelegate = navigatorDelegate;
        this.familyFlowProvider = familyFlowProvider;
        this.lifecycleScopeProvider = lifecycleScopeProvider;
    }

    @Override
    public final UnpluggedLifecycleController get() {
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) this.activityProvider).a).value;
        // Checked before any other provider is touched, so a null activity stops the build early.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        ActivityPresenterContract presenter = (ActivityPresenterContract) this.presenterProvider.get();
        // The delegate is checked only after the presenter has been obtained; a null delegate
        // throws IllegalStateException without a message.
        InjectProvider p = ((DelegatingProvider) this.navigatorDelegate).delegate;
        if (p != null) {
            SettingsNavigator navigator = (SettingsNavigator) p.get();
            FamilyFlowController familyFlow = (FamilyFlowController) this.familyFlowProvider.get();
            LifecycleScope lifecycleScope = (LifecycleScope) this.lifecycleScopeProvider.get();
            return new UnpluggedLifecycleController(activity, presenter, navigator, familyFlow, lifecycleScope);
        }
        throw new IllegalStateException();
    }
}
