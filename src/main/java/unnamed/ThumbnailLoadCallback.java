/*
 * Receives the outcome of an image load started by CompactDialogController and puts the image into
 * an ImageView. onResponse wraps the bitmap in a circular RoundedBitmapDrawable and posts
 * setImageDrawable to the main looper. Posting there keeps view changes on the main thread
 * whatever thread delivers the result. onError does nothing, so a failed load leaves the view's
 * current image in place.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

final class ThumbnailLoadCallback implements LoadCallback {
    final ImageView imageView;
    final Resources resources;

    public ThumbnailLoadCallback(Resources resources, ImageView imageView) {
        this.resources = resources;
        this.imageView = imageView;
    }

    @Override // unnamed.LoadCallback
    public final void onError(Object obj, Exception exc) {
        Uri uri = (Uri) obj;
    }

    @Override // unnamed.LoadCallback
    public final void onResponse(Object obj, Object obj2) {
        Uri uri = (Uri) obj;
        Bitmap bitmap = (Bitmap) obj2;
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.resources, bitmap);
        // The radius becomes half the shorter side, which makes the image a circle.
        drawable.setCircular(true);
        ImageView target = this.imageView;
        new Handler(Looper.getMainLooper()).post(() -> target.setImageDrawable(drawable));
    }
}
