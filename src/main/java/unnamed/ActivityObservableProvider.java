package unnamed;

import android.app.Activity;

public final class ActivityObservableProvider implements Provider2 {
    private final InjectProvider activityHolder;
    private final InjectProvider highlightStoreProvider;

    public ActivityObservableProvider(InjectProvider activityHolder, InjectProvider highlightStoreProvider) {
        this.activityHolder = activityHolder;
        this.highlightStoreProvider = highlightStoreProvider;
    }

    @Override
    public final Object get() {
        // The holder must be a ForwardingActivityProvider whose a is a OptionalHolder2; the activity is read from that object's b
        // field.
        ForwardingActivityProvider holder = (ForwardingActivityProvider) this.activityHolder;
        Activity activity = (Activity) ((OptionalHolder2) holder.a).value;
        if (activity != null) {
            return new ActivitySubscriber((HighlightStore) this.highlightStoreProvider.get(), activity);
        }
        // Thrown before the highlight store is fetched.
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
