package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Component manager of an activity whose component is the one its application holds; the
 * activity's entry points are read from that component.
 */
public final class ActivityComponentFactory extends ActivityComponentManager {

    public ActivityComponentFactory(ComponentActivity activity) {
        super(activity, () -> EntryPointAccessors.get(activity.getApplicationContext(), Object.class));
    }
}
