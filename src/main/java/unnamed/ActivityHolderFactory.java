package unnamed;

public final class ActivityHolderFactory implements bugp { // instantiates an ActivityHolder
    private final bugu lifecycleProvider;


    public ActivityHolderFactory(bugu activityLifecycleProvider) {
        this.lifecycleProvider = activityLifecycleProvider;
    }

    /**
     * Each call builds a new holder with its own currentActivity reference.
     */
    @Override
    public final Object get() {

        return new ActivityHolder((ActivityLifecycle) this.lifecycleProvider.get());
    }
}
