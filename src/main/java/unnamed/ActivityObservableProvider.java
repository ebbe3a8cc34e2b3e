package unnamed;

import android.app.Activity;

public final class ActivityObservableProvider implements bugp {
    private final bugu activityHolder;
    private final bugu highlightStoreProvider;

    public ActivityObservableProvider(bugu activityHolder, bugu highlightStoreProvider) {
        this.activityHolder = activityHolder;
        this.highlightStoreProvider = highlightStoreProvider;
    }

    @Override
    public final Object get() {
        // The holder must be a bufs whose a is a bugq; the activity is read from that object's b
        // field.
        bufs holder = (bufs) this.activityHolder;
        Activity activity = (Activity) ((bugq) holder.a).b;
        if (activity != null) {
            return new ActivitySubscriber((HighlightStore) this.highlightStoreProvider.get(), activity);
        }
        // Thrown before the highlight store is fetched.
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
