package unnamed;

import android.app.Activity;

public final class ActivityHolderFactory implements Factory {
    private final Provider activityProvider;

    public ActivityHolderFactory(Provider provider) {
        this.activityProvider = provider;
    }

    @Override
    public final Object get() {
        Activity activity = (Activity) ((OptionalHolder) ((OptionalProvider) activityProvider).holder).value;
        if (activity != null) {
            return new ActivityHolder(activity);
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
