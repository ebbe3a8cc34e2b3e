package unnamed;

import android.app.Activity;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

public final class MainActivityProvider implements Provider2 {
    public final ActivityProviderHolder provider;

    public MainActivityProvider(ActivityProviderHolder activityProviderHolder) {
        this.provider = activityProviderHolder;
    }

    @Override
    public final Object get() {
        // Expects a ContextWrapperHolder that holds an ActivityInstanceHolder. Any other type
        // fails the cast.
        Activity activity = (Activity) ((ActivityInstanceHolder) ((ContextWrapperHolder) this.provider).activityHolder).activity;
        // Fails fast with IllegalStateException when no activity is held yet.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        MainActivity mainActivity = (MainActivity) PeerLookup.find(activity, MainActivity.class);
        // Fails with a NullPointerException when no MainActivity is found.
        mainActivity.getClass();
        return mainActivity;
    }
}
