/*
 * Returns a new DetectionState on each get call.
 */
package unnamed;

public final class DetectionStateFactory
implements Provider2 {
    public final InjectProvider activityProvider;

    public DetectionStateFactory(InjectProvider provider) {
        this.activityProvider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a bufy instance, or this cast throws ClassCastException before any
        // state is created.
        bufw applicationHolder = ((bufy) this.activityProvider).a;
        int defaultId = DetectionController.DEFAULT_ID;
        return new DetectionState();
    }
}
