package unnamed;

import android.app.Activity;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

public final class MainActivityProvider implements Provider2 {
    public final ForwardingActivityProvider provider;

    public MainActivityProvider(ForwardingActivityProvider activityProviderHolder) {
        this.provider = activityProviderHolder;
    }

    @Override
    public final Object get() {
        // Expects the provider to forward to an OptionalHolder2. Any other type fails the cast.
        Activity activity = (Activity) ((OptionalHolder2) this.provider.a).value;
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
