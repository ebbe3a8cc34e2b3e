package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The source of an activity's component (ActivityComponents.componentSource, which
 * ContextAvailableListener reads to inject the activity). As ActivityComponentFactory does, the
 * activity's entry points are read from the component its application holds.
 */
public final class ActivityScopeBinder implements ReadableValueHolder {
    private final ComponentActivity activity;

    public ActivityScopeBinder(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object getValue() {
        return EntryPointAccessors.get(activity.getApplicationContext(), Object.class);
    }
}
