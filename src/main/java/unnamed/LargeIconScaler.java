/*
 * Adapts a two-argument function so that a payload's large icon is scaled through the shared
 * decorator.
 */
package unnamed;

import android.graphics.Bitmap;

public final class LargeIconScaler implements PairFunction {

    public final ImageNotificationDecorator pipeline;
    public final NotificationPayload payload;

    public LargeIconScaler(ImageNotificationDecorator pipeline, NotificationPayload rendrer) {
        this.pipeline = pipeline;
        this.payload = rendrer;
    }

    @Override
    public final Object apply(Object bitmap, Object image) {
        Bitmap bitmap1 = (Bitmap) bitmap;
        RendererImage pushNotificationRendererImage = (RendererImage) image;
        // Only the bitmap and the payload stored at construction are passed to scaleLargeIcon, and
        // its result is returned as is.
        return pipeline.scaleLargeIcon(payload, bitmap1);
    }
}
