/*
 * Builds a new ActivityHolder on every get call, wrapping whatever lifecycle object the injected
 * provider returns at that moment.
 */
package unnamed;

public final class ActivityHolderFactory implements Provider2 { // instantiates an ActivityHolder
    private final InjectProvider lifecycleProvider;


    public ActivityHolderFactory(InjectProvider activityLifecycleProvider) {
        this.lifecycleProvider = activityLifecycleProvider;
    }

    @Override
    public final Object get() {

        return new ActivityHolder((ActivityLifecycle) this.lifecycleProvider.get());
    }
}
