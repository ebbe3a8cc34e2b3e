/*
 * Creates a new SurveyListenerTrigger on each get(), and each one tries to claim the holder's
 * listener slot.
 */
package unnamed;

public final class SurveyListenerTriggerProvider implements Provider2 {
    private final InjectProvider holderProvider;

    public SurveyListenerTriggerProvider(InjectProvider holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        return new SurveyListenerTrigger(holderProvider);
    }
}
