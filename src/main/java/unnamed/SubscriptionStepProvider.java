/*
 * Builds a TripleSubscriptionStep from two injected providers and reads both on every get, so each
 * call yields a new step.
 */
package unnamed;

public final class SubscriptionStepProvider implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider sessionProvider;

    public SubscriptionStepProvider(InjectProvider configProvider, InjectProvider sessionProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call fetches both dependencies anew and returns a new TripleSubscriptionStep.
     */
    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider returns a different type.
        return new TripleSubscriptionStep((AdThumbnailOverlayPresenter) this.configProvider.get(), (PlayerSession) this.sessionProvider.get());
    }
}
