/*
 * A frame layout holding one center-cropped image view that fills it. It starts hidden (GONE)
 * until the thumbnail controller loads an image into it and shows it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class PlayerOverlayImageView extends ViewHostFrameLayout implements ViewHost2 {
    public final ImageView imageView;

    public PlayerOverlayImageView(Context context) {
        super(context);
        ImageView imageView = new ImageView(context);
        this.imageView = imageView;
        setVisibility(8);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView);
    }

    @Override // unnamed.ViewHost2
    public final ViewGroup.LayoutParams createLayoutParams() {
        // -1 by -1 is MATCH_PARENT in both directions, so the host fills its container.
        return new ViewGroup.LayoutParams(-1, -1);
    }

    @Override // unnamed.ViewHost2
    public final String getLabel() {
        // Fixed label that identifies this host.
        return "player_overlay_placeholder_image";
    }
}
