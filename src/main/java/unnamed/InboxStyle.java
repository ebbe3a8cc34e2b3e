/*
 * Adapts an inbox-style notification: it copies its title, optional summary and ordered text lines
 * onto a platform Notification.InboxStyle, and can reload those lines from a saved Bundle.
 */
package unnamed;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import android.app.Notification;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;

public final class InboxStyle extends NotificationStyle {
    /**
     * Text lines in display order; apply adds them in this order, and restoreFromBundle replaces
     * them.
     */
    private final ArrayList lines = new ArrayList();

    @Override
    protected final String getCompatTemplate() {
        return "androidx.core.app.NotificationCompat$InboxStyle";
    }

    @Override
    public final void apply(final NotificationBuilderWithBuilderAccessor spec) {
        // The builder must be a NotificationBuilderWrapper, or the cast throws ClassCastException.
        Notification.InboxStyle style = new Notification.InboxStyle(((NotificationBuilderWrapper) spec).builder).setBigContentTitle(this.bigTitle);
        if (this.hasSummaryText) {
            style.setSummaryText(this.summaryText);
        }
        final ArrayList lines = this.lines;
        for (int size = lines.size(), i = 0; i < size; ++i) {
            style.addLine((CharSequence) lines.get(i));
        }
    }

    @Override
    public final void restoreFromBundle(final Bundle bundle) {
        super.restoreFromBundle(bundle);
        // Clearing first makes a restore replace the old lines; if the key is absent the list
        // stays empty.
        this.lines.clear();
        if (bundle.containsKey("android.textLines")) {
            Collections.addAll(this.lines, bundle.getCharSequenceArray("android.textLines"));
        }
    }
}
