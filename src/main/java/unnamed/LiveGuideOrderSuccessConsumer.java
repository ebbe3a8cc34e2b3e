/*
 * Success callback for LiveGuideCommandResolver's request: it sets both flags on the resolver's
 * shared FlagState and forwards any response commands to the CommandRouter behind the resolver's
 * listener provider.
 */
package unnamed;

public final class LiveGuideOrderSuccessConsumer implements ValueConsumer {
    public final LiveGuideCommandResolver liveGuideTriggerResolver;

    public LiveGuideOrderSuccessConsumer(LiveGuideCommandResolver liveGuideCommandResolver) {
        liveGuideTriggerResolver = liveGuideCommandResolver;
    }

    @Override
    public final void accept(Object obj) {
        LiveGuideCommandResolver resolver = liveGuideTriggerResolver;
        FlagState liveGuideState = resolver.liveGuideState;
        LiveGuideUpdateResponse response = (LiveGuideUpdateResponse) obj;
        liveGuideState.isEnabled = true;
        liveGuideState.isVisible = true;
        if (response.commands.size() != 0) {
            InjectProvider delegate = ((DelegatingProvider) resolver.updateListenerProvider).delegate;
            // The delegate must be set by the time a response carries commands, or
            // IllegalStateException is thrown.
            if (delegate == null) {
                throw new IllegalStateException();
            }
            ((CommandRouter) delegate.get()).resolveAll(response.commands, null);
        }
    }
}
