/*
 * Handles the first download attempt for one notification image type. A non-null bitmap is stored
 * in the shared map builder under its type and the shared latch is counted down once. An error or
 * a null bitmap is reported through the decorator's error reporter, and the fallback URI is then
 * requested with the fallback callback instead.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.CountDownLatch;

public final class ImageCallback implements LoadCallback {

    final ImmutableMap.Builder target;
    final ImageType imageType;
    final CountDownLatch latch;
    final LoadCallback fallbackCallback;
    final ImageLoader fallbackImageRequester;
    final Uri fallbackImageUri;
    final ImageNotificationDecorator pipeline;

    public ImageCallback(ImageNotificationDecorator pipeline, ImmutableMap.Builder target, ImageType imageType, CountDownLatch latch, ImageLoader imageRequester, Uri imageUri, LoadCallback callback) {
        this.target = target;
        this.imageType = imageType;
        this.latch = latch;
        fallbackImageRequester = imageRequester;
        fallbackImageUri = imageUri;
        fallbackCallback = callback;
        this.pipeline = pipeline;
    }

    @Override
    public final void onError(Object uri, Exception exception) {
        String errorMessage =
                "Failed to download notification image of type " + imageType.name();
        pipeline.errorReporter.report(errorMessage, exception);
        // This path does not count the latch down; only the fallback request made here can still
        // settle this image type.
        fallbackImageRequester.loadUri(fallbackImageUri, fallbackCallback);
    }

    @Override
    public final void onResponse(Object imageRequest, Object bitmap) {
        Bitmap downloadedBitmap = (Bitmap) bitmap;
        if (downloadedBitmap != null) {
            // ImmutableMap.Builder rejects duplicate keys when it is built, so each image type
            // must be stored at most once.
            target.put(imageType, downloadedBitmap);
            latch.countDown();
        } else {
            String errorMessage =
                    "Received null response for notification image of type " + imageType.name();
            pipeline.errorReporter.report(errorMessage, null);
            fallbackImageRequester.loadUri(fallbackImageUri, fallbackCallback);
        }
    }
}
