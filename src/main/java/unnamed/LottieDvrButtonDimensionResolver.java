package unnamed;

import com.google.android.apps.youtube.unplugged.widget.LottieDvrButton;

public final class LottieDvrButtonDimensionResolver implements DimensionResolver {
    public final LottieDvrButton button;

    public LottieDvrButtonDimensionResolver(LottieDvrButton button) {
        this.button = button;
    }

    @Override
    public final Object resolveDimension(DimensionInput dimensionInput) {
        int normalBackgroundColor;
        int normalTextColor;
        LottieDvrButton lottieDvrButton = this.button;
        // A boolean resource chooses between a theme colour and the button's baseColor.
        if (lottieDvrButton.getResources().getBoolean(2131034137)) {
            normalBackgroundColor = ThemeColors.resolveColor(lottieDvrButton.getContext(), 2130971096);
        } else {
            normalBackgroundColor = lottieDvrButton.fillColor;
        }
        normalTextColor = ThemeColors.resolveColor(lottieDvrButton.getContext(), 2130970910);
        float f = 8.0f;
        return Integer.valueOf(dimensionInput.value != f ? normalTextColor : normalBackgroundColor);
    }
}
