package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.elements.interfaces.IntersectionObserver;

/**
 * Tracks which items of a list intersect the screen and reports them to subscribers.
 */
public interface IntersectionTrackerInterface {
    SubscriptionCancellable subscribe(String trackingKey, IntersectionObserver observer);

    void attach(RecyclerView recyclerView);

    void detach(RecyclerView recyclerView);

    void onScrolled(RecyclerView recyclerView);

    void onSizeChange(String str);

    boolean hasSubscriptions();
}
