/*
 * Adapts a one-argument value callback so that a loaded image is applied as a basic thumbnail
 * through the shared ImageNotificationDecorator, using the builder and payload fixed at
 * construction.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapConsumer implements ValueConsumer {

    public final ImageNotificationDecorator pipeline;
    public final NotificationBuilder notification;
    public final NotificationPayload payload;

    public BitmapConsumer(ImageNotificationDecorator pipeline, NotificationBuilder notification, NotificationPayload payload) {
        this.pipeline = pipeline;
        this.notification = notification;
        this.payload = payload;
    }

    @Override
    public final void accept(Object image) {
        // The value is cast to Bitmap, so any other type throws ClassCastException, while a null
        // passes through to the decorator unchanged.
        pipeline.decorateBasicThumbnail(notification, payload, (Bitmap) image);
    }
}
