package unnamed;

import android.app.Activity;

public final class HideKeyboardActionProvider implements Provider2 {
    private final InjectProvider factory;

    public HideKeyboardActionProvider(InjectProvider activityBinding) {
        this.factory = activityBinding;
    }

    @Override
    public final Object get() {
        // Expects a DelegatingBinding wrapping an OptionalHolder2. A null activity fails here
        // rather than later inside the action.
        Activity activity = (Activity) ((OptionalHolder2) ((DelegatingProvider) this.factory).delegate).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        return new HideKeyboardAction(activity);
    }
}
