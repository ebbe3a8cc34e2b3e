package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies a content view for an activity, produced by a ViewGroupInflater through bwkw.
 */
class ActivityViewHost {
    public final Activity activity;
    private final bwkm contentView;

    public ActivityViewHost(Activity activity) {
        this.activity = activity;
        // Passes this before construction ends. The inflater reads host.activity only when
        // invoked.
        this.contentView = new bwkw(new ViewGroupInflater(this));
    }

    public void attachToContent() {
        ViewGroup contentFrame = (ViewGroup) this.activity.findViewById(android.R.id.content);
        View rootView = contentFrame.getRootView();
        ViewGroup decorView = null;
        // When the root is not a ViewGroup, nothing is attached.
        if (rootView instanceof ViewGroup) {
            decorView = (ViewGroup) rootView;
        }
        if (decorView != null) {
            decorView.addView((ViewGroup) this.contentView.a());
        }
    }

    public ViewGroup getContentView() {
        Object inflated = this.contentView.a();
        return (ViewGroup) inflated;
    }
}
