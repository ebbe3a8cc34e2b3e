package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Turns a loaded bitmap into a circular drawable for the image view. A load error leaves the view
 * as it was.
 */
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
        CircularBitmapDrawable drawable = new CircularBitmapDrawable(this.resources, bitmap);
        drawable.circular = true;
        drawable.gravityApplied = true;
        // The radius is half the shorter side, using integer division. For example, 120x81 gives
        // 40, which makes the image a circle.
        drawable.cornerRadius = Math.min(drawable.bitmapHeight, drawable.bitmapWidth) / 2;
        drawable.paint.setShader(drawable.shader);
        drawable.invalidateSelf();
        ImageView target = this.imageView;
        // The callback thread is not fixed here, so the view is updated through the main looper.
        new Handler(Looper.getMainLooper()).post(() -> target.setImageDrawable(drawable));
    }
}
