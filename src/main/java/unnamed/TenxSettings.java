package unnamed;

public abstract class TenxSettings {
    public static final String TAG = Color3.DEFAULT_INSTANCE.value;

    /**
     * Builds a holder with defaults: empty texts, not selected, alpha 0, at most 3 lines, default
     * text style and corners.
     */
    public static TenxSettingsHolder newHolder() {
        TenxSettingsHolderImpl holder = new TenxSettingsHolderImpl();
        holder.textStyle = TextStyles.DEFAULT;
        holder.subtitle = "";
        holder.primaryText = "";
        holder.selected = false;
        holder.alpha = 0.0F;
        holder.maxLines = 3;
        AnchorPoint radiusCorners = AnchorPoint.DEFAULT_INSTANCE;
        // Fails fast here so the holder never stores null corners.
        if (radiusCorners == null) {
            throw new NullPointerException("Null radiusCorners");
        }
        holder.radiusCorners = radiusCorners;
        holder.secondaryText = "";
        return holder;
    }

    public abstract boolean isSelected();

    public abstract float getAlpha();

    public abstract StringCharSequence getTitle();

    public abstract AdBreakDefault getTextStyle();

    public abstract AnchorPoint getRadiusCorners();

    public abstract CharSequence getSubtitle();

    public abstract String getPrimaryText();

    public abstract String getSecondaryText();
}
