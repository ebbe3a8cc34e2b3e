/*
 * Sets an ImageView's drawable from an optional resource id and shows the view only for a non-zero
 * id; both null and 0 clear the image and hide the view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public final class ImageResourceBinder extends ViewBinder {
    public ImageResourceBinder(int downloaderId, @DrawableRes Integer imageResource) {
        super(downloaderId, imageResource, false);
    }

    @Override
    protected void onBind(View view, Object value) {
        ImageView imageView = (ImageView) view;
        Integer resource = (Integer) value;
        int visibility = View.GONE;

        if (resource == null) {
            // Reset the image anyway.
            imageView.setImageResource(0);
            visibility = View.GONE;
        } else {
            imageView.setImageResource(resource);
            visibility = resource != 0 ? View.VISIBLE : View.GONE;
        }

        imageView.setVisibility(visibility);
    }
}
