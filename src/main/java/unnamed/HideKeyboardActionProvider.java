package unnamed;

import android.app.Activity;

public final class HideKeyboardActionProvider implements BindingFactory {
    private final BindingProvider factory;

    public HideKeyboardActionProvider(BindingProvider activityBinding) {
        this.factory = activityBinding;
    }

    @Override
    public final Object get() {
        // Expects a DelegatingBinding wrapping an InstanceBinding. A null activity fails here
        // rather than later inside the action.
        Activity activity = (Activity) ((InstanceBinding) ((DelegatingBinding) this.factory).delegate).instance;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        return new HideKeyboardAction(activity);
    }
}
