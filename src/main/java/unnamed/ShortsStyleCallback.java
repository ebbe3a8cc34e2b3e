/*
 * Applies a loaded bitmap and an integer size to a notification builder in the shorts style, using
 * the payload's content together with the decorator's context and clock.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ShortsStyleCallback implements PairListener {

    public final ImageNotificationDecorator pipeline;
    public final NotificationBuilder notification;
    public final NotificationPayload payload;

    public ShortsStyleCallback(ImageNotificationDecorator pipeline, NotificationBuilder notification, NotificationPayload payload) {
        this.pipeline = pipeline;
        this.notification = notification;
        this.payload = payload;
    }
    @Override
    public final void accept(Object image, Object o2) {
        Bitmap bitmap = (Bitmap) image;
        // A null or non-Integer second argument throws while casting or unboxing, and missing
        // content falls back to NotificationContent.DEFAULT_INSTANCE.
        int size = (Integer) o2;
        final NotificationContent pushNotificationRenderer;
        if (this.payload.content == null) {
            pushNotificationRenderer = NotificationContent.DEFAULT_INSTANCE;
        } else {
            pushNotificationRenderer = this.payload.content;
        }
        NotificationRenderer.decorateForShorts(notification, pushNotificationRenderer, pipeline.context, pipeline.clock, bitmap, size);
    }
}
