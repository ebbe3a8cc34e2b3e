package unnamed;

/**
 * The activity is resolved when the gate is built. The other two providers are resolved on each
 * showIfEligible call.
 */
public final class DialogGateImplFactory implements InstanceFactory
{
    private final DaggerProvider activityProvider;
    private final DaggerProvider atapProvider;
    private final DaggerProvider settingsProvider;

    public DialogGateImplFactory(final DaggerProvider activityProvider, final DaggerProvider atapProvider, final DaggerProvider settingsProvider) {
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
