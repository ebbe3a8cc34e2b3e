/*
 * Supplies the current activity as a LocationResolverActivity, reading it from an optional holder
 * and failing when it is absent.
 */
package unnamed;

import android.app.Activity;

public final class LocationResolverActivityFactory
implements Provider2 {
    public final InjectProvider activitySource;

    public LocationResolverActivityFactory(InjectProvider provider) {
        this.activitySource = provider;
    }

    @Override
    public final Object get() {
        // Both casts require the injected provider to be an InstanceProvider whose instance is an
        // OptionalHolder2. Otherwise ClassCastException is thrown.
        InstanceProvider activityProvider = (InstanceProvider)this.activitySource;
        Activity activity = (Activity)((OptionalHolder2)activityProvider.instance).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // An activity of another type throws ClassCastException here.
        return (LocationResolverActivity)activity;
    }
}
