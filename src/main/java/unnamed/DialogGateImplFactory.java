/*
 * Resolves the activity as soon as get is called and hands the other two providers over
 * unresolved, so DialogGateImpl reads them on each showIfEligible.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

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
        final FragmentActivity elementsActivity = (FragmentActivity)this.activityProvider.get();
        return new DialogGateImpl(elementsActivity, this.atapProvider, this.settingsProvider);
    }
}
