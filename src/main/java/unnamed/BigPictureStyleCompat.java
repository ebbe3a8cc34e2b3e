/*
 * Static helpers that each set one property on an Android Notification.BigPictureStyle: the big
 * picture icon, its content description, or whether the picture shows while the notification is
 * collapsed.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

final class BigPictureStyleCompat {
    static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigPicture(icon);
    }

    static void setBigPictureContentDescription(
        Notification.BigPictureStyle bigPictureStyle,
        CharSequence charSequence
    ) {
        bigPictureStyle.setContentDescription(charSequence);
    }

    static void setShowBigPictureWhenCollapsed(
        Notification.BigPictureStyle bigPictureStyle,
        boolean z
    ) {
        bigPictureStyle.showBigPictureWhenCollapsed(z);
    }
}
