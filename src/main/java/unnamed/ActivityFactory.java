package unnamed;

/**
 * Provides the component's activity from the activity provider it wraps; generated factories read
 * that provider straight from the field.
 */
public final class ActivityFactory implements Provider2 {
    public final InjectProvider activityProvider;

    public ActivityFactory(InjectProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        return this.activityProvider.get();
    }
}
