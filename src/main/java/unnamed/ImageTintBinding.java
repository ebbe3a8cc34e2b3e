/*
 * Tints an ImageView with a color filter. The chosen Integer is resolved to a color through
 * ThemeColors against the view's context before it is applied, and the base's last flag is fixed
 * to false.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

public final class ImageTintBinding extends ToggleBinder {
    public ImageTintBinding(List initialStateEntityKeys, StyleHolder dataSource, Integer initialValue, Integer activeColorResId) {
        super(R.id.adc, initialStateEntityKeys, dataSource, initialValue, activeColorResId, false);
    }

    @Override
    protected final void applyValue(View view, Object value) {
        ImageView imageView = (ImageView) view;
        imageView.setColorFilter(ThemeColors.resolveColor(imageView.getContext(), ((Integer) value).intValue()));
    }
}
