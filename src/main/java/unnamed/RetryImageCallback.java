/*
 * Handles the last attempt to load one notification image type. Every outcome counts the shared
 * latch down exactly once, and only a non-null bitmap is stored in the map builder under its type.
 * Errors and null results are reported with a message that ends in "on the retry".
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

final class RetryImageCallback implements LoadCallback {

    final ImmutableMap.Builder target;
    final ImageType imageType;
    final CountDownLatch latch;
    final ImageNotificationDecorator pipeline;

    public RetryImageCallback(ImageNotificationDecorator pipeline, ImmutableMap.Builder target, ImageType imageType, CountDownLatch latch) {
        this.target = target;
        this.imageType = imageType;
        this.latch = latch;
        this.pipeline = pipeline;
    }

    @Override
    public final void onError(Object uri, Exception exception) {
        String errorMessage = "Failed to download notification image of type "
                + imageType.name() + " on the retry";
        pipeline.errorReporter.report(errorMessage, exception);
        // Counting down even on failure lets a thread waiting on the latch go on without this
        // image.
        latch.countDown();
    }

    @Override
    public final void onResponse(Object imageRequest, Object bitmap) {
        Bitmap downloadedBitmap = (Bitmap) bitmap;
        if (downloadedBitmap != null) {
            target.put(imageType, downloadedBitmap);
        } else {
            String errorMessage = "Received null response for notification image of type "
                    + imageType.name() + " on the retry";
            pipeline.errorReporter.report(errorMessage, null);
        }
        latch.countDown();
    }
}
