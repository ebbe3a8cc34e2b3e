package unnamed;

/**
 * Binds the activity-scoped value it is built with (ActivityComponent2 builds one from the activity
 * seen as ActivityAware) and provides it; ActivityComponentImplProvider reads the bound value as
 * activityHolder.
 */
public final class ActivityBinder implements InjectProvider {
    public final Object activityHolder;

    public ActivityBinder(Object activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public final Object get() {
        return activityHolder;
    }
}
