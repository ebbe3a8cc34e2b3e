/*
 * Holds an activity together with a ViewGroup that is inflated by ViewGroupInflater the first time
 * it is read. attachToContent adds that ViewGroup to the root view of the activity's content
 * frame, and getContentView returns the same cached instance.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Supplies a content view for an activity, produced by a ViewGroupInflater through LazyKt.lazy.
 */
class ActivityViewHost {
    public final Activity activity;
    /**
     * The kotlin lazy runs the inflater once, on the first getValue, and then returns the same
     * ViewGroup.
     */
    private final Lazy contentView;

    public ActivityViewHost(Activity activity) {
        this.activity = activity;
        this.contentView = LazyKt.lazy(new ViewGroupInflater(this));
    }

    /**
     * The activity must already have a content frame. A second call would add the same view again,
     * which Android rejects because the view already has a parent.
     */
    public void attachToContent() {
        ViewGroup contentFrame = (ViewGroup) this.activity.findViewById(android.R.id.content);
        View rootView = contentFrame.getRootView();
        ViewGroup decorView = null;
        if (rootView instanceof ViewGroup) {
            decorView = (ViewGroup) rootView;
        }
        if (decorView != null) {
            decorView.addView((ViewGroup) this.contentView.getValue());
        }
    }

    public ViewGroup getContentView() {
        Object inflated = this.contentView.getValue();
        return (ViewGroup) inflated;
    }
}
