package unnamed;

import android.graphics.Bitmap;

public final class ExpandedShortsStyleCallback implements PairListener {

    public final ImageNotificationDecorator pipeline;
    public final NotificationBuilder notification;
    public final NotificationPayload payload;

    public ExpandedShortsStyleCallback(ImageNotificationDecorator pipeline, NotificationBuilder notification, NotificationPayload payload) {
        this.pipeline = pipeline;
        this.notification = notification;
        this.payload = payload;
    }
    /**
     * The second argument must be an Integer, and null throws while unboxing. A null content
     * becomes its default instance, and no clock is passed here.
     */
    @Override
    public final void accept(Object image, Object o2) {
        Bitmap bitmap = (Bitmap) image;
        int size = (Integer) o2;
        final NotificationContent pushNotificationRenderer;
        if (this.payload.content == null) {
            pushNotificationRenderer = NotificationContent.DEFAULT_INSTANCE;
        } else {
            pushNotificationRenderer = this.payload.content;
        }
        NotificationRenderer.decorateForShortsExpanded(notification, pushNotificationRenderer, pipeline.context, bitmap, size);
    }
}
