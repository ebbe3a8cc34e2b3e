package unnamed;

import android.app.Activity;
import android.text.Layout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.libraries.social.licenses.R;

/**
 * Scrolls the license view so that the line holding the saved character offset is at the top.
 * Without a text layout yet, nothing is scrolled.
 */
public final class RestoreScrollRunnable implements Runnable {
    final Activity activity;
    final int charOffset;
    final ScrollView scrollView;

    public RestoreScrollRunnable(Activity activity, int charOffset, ScrollView scrollView) {
        this.activity = activity;
        this.charOffset = charOffset;
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        TextView text = (TextView) this.activity.findViewById(R.id.license);
        Layout layout = text.getLayout();
        if (layout != null) {
            this.scrollView.scrollTo(0, layout.getLineTop(layout.getLineForOffset(this.charOffset)));
        }
    }
}
