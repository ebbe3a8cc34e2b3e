/*
 * Performs one-time field injection into a GalFlowActivity when its context becomes available. It
 * gets the activity's component from the host's component holder and copies the coordinator and
 * environment from the retained component. It then builds an AccountLinkingClient for the live
 * activity, restricted to web OAuth linking with the app's client id. The host's injected flag
 * keeps the work from repeating.
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.youtube.account.linking.GalFlowActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    final HostActivity host;

    public ContextAvailableListener(HostActivity hostActivity) {
        this.host = hostActivity;
    }

    // Injects the activity's dependencies the first time a context becomes available.
    @Override // unnamed.ContextListener
    public final void onContextAvailable(Context context) {
        HostActivity hostActivity = this.host;
        // The flag is set before any lookup, so a later callback skips injection even if this one
        // throws; the cast below requires the host to be a GalFlowActivity.
        if (!hostActivity.injected) {
            hostActivity.injected = true;
            ActivityComponentBase componentBase = hostActivity.getNext().componentSource.getValue();
            GalFlowActivity galFlowActivity = (GalFlowActivity) hostActivity;
            GalFlowComponent galFlowComponent = (GalFlowComponent) componentBase;
            RetainedComponent retainedComponent = galFlowComponent.retainedComponent;
            galFlowActivity.coordinator = (AccountLinkingCoordinator) retainedComponent.appComponent.coordinatorProvider.get();
            galFlowActivity.environment = (GalFlowEnvironment) retainedComponent.environmentProvider.get();
            ActivityComponent activityComponent = galFlowComponent.activityComponent;
            // The activity comes from the activity component's provider, which can hold null; in
            // that case injection stops with IllegalStateException.
            Activity activity = (Activity) ((OptionalHolder2) ((ForwardingProvider) activityComponent.activityProvider).target).value;
            if (activity == null) {
                throw new IllegalStateException("Attempted use of the activity when it is null");
            }
            RetainedComponent activityRetainedComponent = activityComponent.retainedComponent;
            LinkingDependency linkingDependency = (LinkingDependency) activityRetainedComponent.linkingDependencyProvider.get();
            String clientId = (String) activityRetainedComponent.appComponent.clientIdProvider.get();
            AccountLinkingClient accountLinkingClient;
            try {
                Object defaults = AccountLinkingClientImpl.clientKey;
                // The client is configured for exactly one linking type, WEB_OAUTH, plus the
                // client id from the app component.
                AccountLinkingConfigBuilder configBuilder = new AccountLinkingConfigBuilder();
                LinkingType linkingType = LinkingType.WEB_OAUTH;
                configBuilder.linkingTypes = FrozenSet.copyOf(new SingletonFrozenSet(linkingType));
                configBuilder.clientId = clientId;
                AccountLinkingConfig config = new AccountLinkingConfig(configBuilder);
                accountLinkingClient = new AccountLinkingClientImpl(activity, config);
            } catch (AccountLinkingException e) {
                throw new AssertionError("Failed to create AccountLinkingClient", e);
            }
            galFlowActivity.accountLinkingClient = accountLinkingClient;
        }
    }
}
