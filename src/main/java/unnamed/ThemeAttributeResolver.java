/*
 * Resolves a ThemeAttribute to a color for a given context. A static map built once at class load
 * pairs each attribute with a theme attribute resource id. resolveThemeAttribute looks up that id
 * and resolves it against the context's resources and theme. Attributes absent from the map and
 * ids that do not resolve both yield 0.
 */
package unnamed;

import android.content.Context;
import com.google.common.collect.ImmutableMap;

public final class ThemeAttributeResolver {
    /**
     * The map is read-only after the static block. Several keys share one resource id (for example
     * TEXT3 and TEXT_DISABLED), so the map is not one-to-one.
     */
    private static final ImmutableMap themeAttributeMap;
    static {
        // The expected size of 4 is only a capacity hint; the builder grows to hold every entry
        // put below.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_BACKGROUND1, 2130971017);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_BACKGROUND2, 2130971050);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_BACKGROUND3, 2130971051);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_SEPARATOR, 2130971089);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_CHIP_BACKGROUND, 2130971026);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_TEXT1, 2130971115);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_TEXT2, 2130971117);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_TEXT3, 2130971114);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_SELECTED_NAV_TEXT, 2130971088);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_BRAND_RED, 2130971021);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_BLUE, 2130971093);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_BRAND_BLACK, 2130971094);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_YELLOW, 2130971101);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_GREEN, 2130971098);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_WHITE, 2130971100);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_GREY, 2130971099);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_ICON1, 2130971054);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_ICON2, 2130971055);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_UNSELECTED_NAV_ICON, 2130971019);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_SELECTED_NAV_ICON, 2130971018);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_HEADER_ICON, 2130971053);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_BADGE_BACKGROUND1, 2130971007);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_BADGE_BACKGROUND2, 2130971008);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_BADGE_TEXT1, 2130971010);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_BADGE_TEXT2, 2130971011);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_DARK_BACKGROUND1, 2130971097);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_AD_MUTED_BACKGROUND, 2130968628);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_AD_BLUE, 2130968625);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_AD_BACKGROUND1, 2130968623);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_AD_BACKGROUND2, 2130968624);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_AD_OVERLAY_BACKGROUND, 2130968629);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_AD_TEXT1, 2130968631);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_AD_TEXT2, 2130968632);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_AD_TEXT3, 2130968633);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_AD_TEXT4, 2130968634);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_AD_SEPARATOR1, 2130968630);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_ICON_DISABLED, 2130971057);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_TEXT_DISABLED, 2130971114);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_ICON_INACTIVE, 2130971058);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_TEXT_PRIMARY_INVERSE, 2130971116);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_SUGGESTED_ACTION, 2130971103);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_ERROR_BACKGROUND, 2130971033);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_BRAND_BACKGROUND_SOLID, 2130971017);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_THEMED_BLUE, 2130971131);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_THEMED_GREEN, 2130971132);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_OVERLAY_BACKGROUND_MEDIUM, 2130971066);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_OVERLAY_BACKGROUND_MEDIUM_LIGHT, 2130971067);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_BRAND_BUTTON_BACKGROUND, 2130971085);
        builder.put(ThemeAttribute.THEME_ATTRIBUTE_INVERTED_BACKGROUND, 2130971059);
        // buildOrThrow throws IllegalArgumentException if any key was put twice. Here that would
        // fail class initialization, and every later use of the class would fail too.
        ImmutableMap valueBiMap = builder.buildOrThrow();
        themeAttributeMap = valueBiMap;
    }

    /**
     * The result is a color int. The value 0 also covers the unmapped and unresolved cases, so
     * callers cannot tell those apart from a color whose value is 0, which is fully transparent
     * black.
     */
    public static int resolveThemeAttribute(Context context, ThemeAttribute attribute) {
        ImmutableMap map = themeAttributeMap;
        Object value = map.get(attribute);
        // A key missing from the map returns null, which leads to the fallback 0 at the end.
        boolean containsValue = value != null;
        if (containsValue) {
            // This is a second lookup for the same key; it returns the same Integer because the
            // map is immutable.
            Object attributeColor = map.get(attribute);
            int attributeId = (Integer) attributeColor;
            // orElse(0) applies when the theme does not resolve the attribute id to a color.
            int color =
                    ThemeColors.resolveColor(
                        context.getResources(),
                        context.getTheme(),
                        attributeId).orElse(0);
            return color;
        }
        // Reached only for attributes not in the map, such as any ThemeAttribute constant left out
        // of the static block.
        return 0;
    }
}
