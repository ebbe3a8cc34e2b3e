/*
 * Returns the view with the given id under a root. When no such view exists, it returns a new
 * empty view of the requested type built from the root's context and attached to no parent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

final class ViewFinder {
    public static View findOrCreateView(View view, int id, Class type) {
        View existing = view.findViewById(id);
        if (existing != null) {
            return existing;
        }

        Context appContext = view.getContext();

        // Only ImageView, TextBadgeView and YouTubeTextView are matched, by exact class. Any other
        // type, including their subclasses, gets a plain View, so a caller's cast to that type
        // would fail.
        if (type == ImageView.class) {
            return new ImageView(appContext);
        } else if (type == TextBadgeView.class) {
            return new TextBadgeView(appContext);
        } else if (type == YouTubeTextView.class) {
            return new YouTubeTextView(appContext);
        } else {
            return new View(appContext);
        }
    }
}
