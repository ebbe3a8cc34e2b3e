package unnamed;

import android.app.Activity;

public final class PermissionEndpointCommandResolverFactory implements Provider2 {
    private final InjectProvider activityHolder;

    public PermissionEndpointCommandResolverFactory(InjectProvider activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public final Object get() {
        // activityHolder must be an ActivityHolderProvider. A null activity throws here, before the
        // constructor would call getPackageManager on it.
        final Activity activity = ((MutableActivityHolder) ((ActivityHolderProvider) this.activityHolder).holder).activity;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }

        return new PermissionEndpointCommandResolver(activity);
    }
}
