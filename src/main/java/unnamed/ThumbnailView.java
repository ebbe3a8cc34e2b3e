/*
 * Shows a single bitmap in an ImageView that it creates in createView, attaching a
 * ThumbnailLayoutListener that switches the scale type with the view's shape. setBitmap stores the
 * bitmap and asks for a refresh through the update request. bindView later pushes the stored
 * bitmap, or an empty drawable, into the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ThumbnailView extends ViewComponent {
    private final View.OnLayoutChangeListener layoutListener = new ThumbnailLayoutListener(this);

    public ImageView imageView;
    private Bitmap bitmap;

    public ThumbnailView(Context context) {
        super(context);
    }

    @Override // ViewComponent
    public final ViewGroup.LayoutParams generateLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override // ViewComponent
    public final View createView(Context context) {
        ImageView imageView = new ImageView(context);
        // Kept so the layout listener and setBitmap can reach the view; it stays null until
        // createView runs.
        this.imageView = imageView;
        imageView.setBackgroundColor(-16777216);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.addOnLayoutChangeListener(this.layoutListener);
        return imageView;
    }

    @Override // ViewComponent
    public final boolean hasBitmap() {
        return this.bitmap != null;
    }

    @Override // ViewComponent
    public final void bindView(View view) {
        if (this.bitmap == null) {
            ((ImageView) view).setImageDrawable(null);
        } else {
            ((ImageView) view).setImageBitmap(this.bitmap);
        }
    }

    public final void setBitmap(Bitmap bitmap) {
        // Passing the same bitmap instance again causes no update.
        if (this.bitmap != bitmap) {
            this.bitmap = bitmap;
            // A cleared bitmap is removed from the view at once rather than waiting for bindView.
            if (bitmap == null) {
                ImageView imageView = this.imageView;
                if (imageView != null) {
                    imageView.setImageDrawable(null);
                }
            }
            UpdateRequest updateRequest = getUpdateRequest();
            updateRequest.pendingFlags |= 2;
            updateRequest.dispatch();
        }
    }
}
