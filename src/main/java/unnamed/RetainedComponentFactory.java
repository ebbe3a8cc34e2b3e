package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Gives the component that outlives an activity's configuration changes (HostActivity passes it to
 * the retained reference). The tree holds no retained component of its own, so this is the
 * component of the application, as ActivityComponentFactory reads the activity's.
 */
public final class RetainedComponentFactory implements ReadableValueHolder {
    private final ComponentActivity activity;

    public RetainedComponentFactory(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object getValue() {
        return EntryPointAccessors.get(activity.getApplicationContext(), Object.class);
    }
}
