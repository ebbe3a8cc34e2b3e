package unnamed;

import com.google.common.collect.ImmutableMap;

public abstract class TenxSettings {
    public static final String TAG = Color3.DEFAULT_INSTANCE.c;

    /**
     * Builds a holder with defaults: empty texts, not selected, alpha 0, both primitive flags set,
     * an empty entities map and default corners.
     */
    public static TenxSettingsHolder newHolder() {
        TenxConfigBuilder holder = new TenxConfigBuilder();
        holder.entitiesMap = ImmutableMap.of();
        holder.reason = "";
        holder.backgroundColor = "";
        holder.tabletEnabled = false;
        holder.cornerRadius = 0.0F;
        holder.setFlags = 3;
        AnchorPoint radiusCorners = AnchorPoint.DEFAULT_INSTANCE;
        // Fails fast here so the holder never stores null corners.
        if (radiusCorners == null) {
            throw new NullPointerException("Null radiusCorners");
        }
        holder.radiusCorners = radiusCorners;
        holder.videoId = "";
        return holder;
    }

    /** The same defaults as newHolder; some callers build the default holder by this name. */
    public static TenxSettingsHolder createDefault() {
        return newHolder();
    }

    public abstract boolean isSelected();

    public abstract float getAlpha();

    public abstract StringCharSequence getTitle();

    public abstract ImmutableMap getTextStyle();

    public abstract AnchorPoint getRadiusCorners();

    public abstract CharSequence getSubtitle();

    public abstract String getPrimaryText();

    public abstract String getSecondaryText();

    /**
     * The spoiler entries map (entity name to its toggled flag), under the name the spoiler-mode
     * readers call (SpoilerNameMapper, SpoilerOverlay, SpoilerStateResolver,
     * SpoilerPresencePredicate); the same map getTextStyle returns, the settings' only map.
     */
    public ImmutableMap getSpoilerEntries() {
        return getTextStyle();
    }
}
