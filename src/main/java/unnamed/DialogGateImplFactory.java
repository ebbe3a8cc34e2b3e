package unnamed;

/**
 * The activity is resolved when the gate is built. The other two providers are resolved on each
 * showIfEligible call.
 */
public final class DialogGateImplFactory implements Provider2
{
    private final InjectProvider activityProvider;
    private final InjectProvider atapProvider;
    private final InjectProvider settingsProvider;

    public DialogGateImplFactory(final InjectProvider activityProvider, final InjectProvider atapProvider, final InjectProvider settingsProvider) {
        this.activityProvider = activityProvider;
        this.atapProvider = atapProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        final ElementsActivity elementsActivity = (ElementsActivity)this.activityProvider.get();
        return new DialogGateImpl(elementsActivity, this.atapProvider, this.settingsProvider);
    }
}
