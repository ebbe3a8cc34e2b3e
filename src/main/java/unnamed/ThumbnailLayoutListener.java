/*
 * Picks the thumbnail's scale type after each layout. A view wider than it is tall crops to fill,
 * so 1280 by 720 gets CENTER_CROP, while a square or tall view such as 720 by 1280 fits the whole
 * image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ThumbnailLayoutListener implements View.OnLayoutChangeListener     {
        public final ThumbnailView thumbnailView;

        public ThumbnailLayoutListener(ThumbnailView object) {
            this.thumbnailView = object;
        }

        @Override // android.view.View.OnLayoutChangeListener
        public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
            ImageView imageView = this.thumbnailView.imageView;
            if (imageView != null) {
                imageView.setScaleType(i3 - i > i4 - i2 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            }
        }
    }
