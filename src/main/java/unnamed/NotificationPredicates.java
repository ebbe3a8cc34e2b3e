package unnamed;

import android.text.TextUtils;

/**
 * Tests on a push payload. The push service shows a payload that has text and treats one without
 * text as a request to cancel a notification.
 */
public final class NotificationPredicates {
    private NotificationPredicates() {
    }

    /** True when the payload is present and its text is not empty. */
    public static boolean hasNonEmptyText(PushPayload payload) {
        return payload != null && !TextUtils.isEmpty(payload.text_);
    }
}
