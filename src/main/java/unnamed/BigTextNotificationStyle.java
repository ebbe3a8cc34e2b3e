/*
 * Notification style that shows long text when the notification is expanded. apply copies the big
 * title, the big text and, when hasSummaryText is set, the summary onto a platform
 * Notification.BigTextStyle bound to the wrapped builder. restoreFromBundle restores the base
 * fields first and then reads the text back from the "android.bigText" extra.
 */
package unnamed;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import android.app.Notification;
import android.os.Bundle;

public final class BigTextNotificationStyle extends NotificationStyle {
    public CharSequence bigText;

    public BigTextNotificationStyle() {}

    public BigTextNotificationStyle(int ignored) {}

    @Override
    protected final String getCompatTemplate() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor notificationSpec) {
        // apply requires the accessor to be a NotificationBuilderWrapper; any other accessor type
        // fails this cast.
        Notification.Builder builder = ((NotificationBuilderWrapper) notificationSpec).builder;
        Notification.BigTextStyle style = new Notification.BigTextStyle(builder).setBigContentTitle(this.bigTitle).bigText(this.bigText);
        if (this.hasSummaryText) {
            style.setSummaryText(this.summaryText);
        }
    }

    @Override
    public final void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        this.bigText = bundle.getCharSequence("android.bigText");
    }
}
