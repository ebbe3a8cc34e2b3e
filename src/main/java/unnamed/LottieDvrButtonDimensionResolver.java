/*
 * Lottie value callback that returns a boxed color int for the LottieDvrButton, chosen by the
 * start frame of the frame info it is given.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.google.android.apps.youtube.unplugged.widget.LottieDvrButton;

public final class LottieDvrButtonDimensionResolver implements SimpleLottieValueCallback {
    public final LottieDvrButton button;

    public LottieDvrButtonDimensionResolver(LottieDvrButton button) {
        this.button = button;
    }

    @Override
    public final Object getValue(LottieFrameInfo dimensionInput) {
        int normalBackgroundColor;
        int normalTextColor;
        LottieDvrButton lottieDvrButton = this.button;
        // A boolean resource decides the start-frame-8 color: a theme attribute when true, the
        // button's own fillColor when false.
        if (lottieDvrButton.getResources().getBoolean(2131034137)) {
            normalBackgroundColor = ThemeColors.resolveColor(lottieDvrButton.getContext(), 2130971096);
        } else {
            normalBackgroundColor = lottieDvrButton.fillColor;
        }
        normalTextColor = ThemeColors.resolveColor(lottieDvrButton.getContext(), 2130970910);
        float f = 8.0f;
        // Exact float match: a start frame of 8.0 returns normalBackgroundColor, while 7.9 or 0
        // returns normalTextColor; both colors are resolved on every call.
        return Integer.valueOf(dimensionInput.getStartFrame() != f ? normalTextColor : normalBackgroundColor);
    }
}
