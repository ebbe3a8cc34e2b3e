package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The retained reference of an activity's component manager: the activity and the factory of the
 * component that outlives its configuration changes. HostActivity.onDestroy clears the target.
 */
public final class RetainedBinder extends ComponentReference {
    public final RetainedComponentFactory factory;

    public RetainedBinder(ComponentActivity activity, RetainedComponentFactory factory) {
        super(activity);
        this.factory = factory;
    }
}
