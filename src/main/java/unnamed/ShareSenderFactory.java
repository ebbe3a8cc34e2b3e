/*
 * Provider that assembles a new ShareSender on each get call. It draws on eight injected sources:
 * a player provider, a session manager, a client session, an activity, an endpoint source and two
 * config values, plus a fresh ResultCollector. The activity and the endpoint source's delegate are
 * checked first, and get throws IllegalStateException unless both are non-null. It also fetches
 * the lifecycle of the owner held in the lifecycle owner holder and wraps it in a
 * LifecycleObserverAdapter.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;

public final class ShareSenderFactory implements Provider2 {
    private final InjectProvider lifecycleProvider;
    private final InjectProvider senderProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider activityHolder;
    private final InjectProvider activityProvider;
    private final InjectProvider senderHolder;
    private final InjectProvider endpointHolder;
    private final InjectProvider lifecycleOwnerHolder;

    public ShareSenderFactory(InjectProvider lifecycleProvider,
                              InjectProvider senderProvider,
                              InjectProvider sessionProvider,
                              InjectProvider activityHolder,
                              InjectProvider activityProvider,
                              InjectProvider senderHolder,
                              InjectProvider endpointHolder,
                              InjectProvider lifecycleOwnerHolder)
    {
        this.lifecycleProvider = lifecycleProvider;
        this.senderProvider = senderProvider;
        this.sessionProvider = sessionProvider;
        this.activityHolder = activityHolder;
        this.activityProvider = activityProvider;
        this.senderHolder = senderHolder;
        this.endpointHolder = endpointHolder;
        this.lifecycleOwnerHolder = lifecycleOwnerHolder;
    }

    @Override
    public final Object get() {
        ModeAwarePlayerProvider playerProvider = (ModeAwarePlayerProvider) lifecycleProvider.get();
        // The collector is created here rather than injected, so each ShareSender gets its own
        // instance.
        ResultCollector resultCollector = new ResultCollector();
        SessionManager sessionManager = (SessionManager) senderProvider.get();
        ClientSession clientSession = (ClientSession) sessionProvider.get();
        // The activity is reached through two holder layers, and the casts fail if the injected
        // provider has another shape.
        Activity activity = (Activity) ((ActivityHolder) ((InstanceWrapper) activityHolder).inner).value;
        if(activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // Unlike the activity check, a null delegate fails with an IllegalStateException that has
        // no message.
        InjectProvider delegate = ((DelegatingProvider) activityProvider).delegate;
        if(delegate == null) {
            throw new IllegalStateException();
        }
        EndpointSource endpointSource = (EndpointSource) delegate.get();
        // Both config values are read from the holders' stored value without calling get.
        ConfigValue senderConfig = (ConfigValue) ((OptionalHolder2) senderHolder).value;
        ConfigValue endpointConfig = (ConfigValue) ((OptionalHolder2) endpointHolder).value;

        Lifecycle2 lifecycle = ((LifecycleOwner) ((LifecycleHolder) ((LifecycleOwnerHolder) lifecycleOwnerHolder).provider).holder.get()).getLifecycle();
        // getClass throws NullPointerException on a null lifecycle, which stops get before the
        // adapter is built.
        lifecycle.getClass();
        new LifecycleObserverAdapter(lifecycle);

        return new ShareSender(playerProvider, resultCollector, sessionManager, clientSession, activity, endpointSource, senderConfig, endpointConfig);
    }
}
