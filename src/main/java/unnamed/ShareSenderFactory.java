package unnamed;

import android.app.Activity;

/**
 * Builds a new ShareSender on every get(). Nothing is cached, so each call resolves all eight
 * providers again.
 */
public final class ShareSenderFactory implements Provider2 {
    private final Provider lifecycleProvider;
    private final Provider senderProvider;
    private final Provider sessionProvider;
    private final Provider activityHolder;
    private final Provider activityProvider;
    private final Provider senderHolder;
    private final Provider endpointHolder;
    private final Provider lifecycleOwnerHolder;

    public ShareSenderFactory(Provider lifecycleProvider,
                              Provider senderProvider,
                              Provider sessionProvider,
                              Provider activityHolder,
                              Provider activityProvider,
                              Provider senderHolder,
                              Provider endpointHolder,
                              Provider lifecycleOwnerHolder)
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
        ResultCollector resultCollector = new ResultCollector();
        SessionManager sessionManager = (SessionManager) senderProvider.get();
        ClientSession clientSession = (ClientSession) sessionProvider.get();
        // Throws when the holder has no activity. Only resolve this while an activity is attached.
        Activity activity = (Activity) ((ActivityHolder) ((InstanceWrapper) activityHolder).inner).value;
        if(activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // Reads the delegate field directly, so a delegate that was never set fails here with
        // IllegalStateException rather than later.
        Provider delegate = ((DelegateHolder) activityProvider).delegate;
        if(delegate == null) {
            throw new IllegalStateException();
        }
        EndpointSource endpointSource = (EndpointSource) delegate.get();
        ConfigValue senderConfig = (ConfigValue) ((ActivityHolder) senderHolder).value;
        ConfigValue endpointConfig = (ConfigValue) ((ActivityHolder) endpointHolder).value;

        Lifecycle2 lifecycle = ((LifecycleOwner) ((LifecycleHolder) ((LifecycleOwnerHolder) lifecycleOwnerHolder).provider).holder.get()).getLifecycle();
        // getClass() serves as a null check. A null lifecycle throws NullPointerException before
        // the adapter is built.
        lifecycle.getClass();
        // The adapter instance is neither kept nor passed to ShareSender.
        new LifecycleObserverAdapter(lifecycle);

        return new ShareSender(playerProvider, resultCollector, sessionManager, clientSession, activity, endpointSource, senderConfig, endpointConfig);
    }
}
