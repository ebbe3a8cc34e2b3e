/*
 * Turns an engagement-panel background style name into an integer code, caches that code in a slot
 * the caller owns, and reports whether it equals an expected code. The caller passes two parallel
 * arrays, styles for codes and resolved for done-flags, plus the slot index. Only the first call
 * for an index reads the name; later calls compare against styles[index] directly.
 */
package unnamed;

public final class BackgroundStyleResolver {
    public static boolean resolveBackgroundStyle(int expected, int[] styles, boolean[] resolved, int index, String name) {
        int style;
        // resolved must be non-null and index must be in range. The flag is set even when
        // resolution fails, so an unknown or null name is never retried and the slot keeps its
        // earlier value, which is 0 in a fresh int array.
        if (!resolved[index]) {
            try {
                // Each case confirms the hash match with equals. A different string that shares
                // one of these hashes throws just like an unmatched hash and ends up in the catch.
                switch (name.hashCode()) {
                    case -1533557510:
                        if (name.equals("ENGAGEMENT_PANEL_BACKGROUND_STYLE_DARK")) {
                            style = 4;
                            break;
                        } else {
                            throw new IllegalArgumentException();
                        }
                    case -1090951326:
                        if (name.equals("ENGAGEMENT_PANEL_BACKGROUND_STYLE_CUSTOM_TRANSPARENCY")) {
                            style = 6;
                            break;
                        } else {
                            throw new IllegalArgumentException();
                        }
                    case -1043328514:
                        if (name.equals("ENGAGEMENT_PANEL_BACKGROUND_STYLE_CUSTOM_TRANSPARENCY_LANDSCAPE")) {
                            style = 7;
                            break;
                        } else {
                            throw new IllegalArgumentException();
                        }
                    case -890845933:
                        if (name.equals("ENGAGEMENT_PANEL_BACKGROUND_STYLE_UNSPECIFIED")) {
                            style = 1;
                            break;
                        } else {
                            throw new IllegalArgumentException();
                        }
                    case -541432291:
                        if (name.equals("ENGAGEMENT_PANEL_BACKGROUND_STYLE_DEFAULT")) {
                            style = 2;
                            break;
                        } else {
                            throw new IllegalArgumentException();
                        }
                    case -174434692:
                        if (name.equals("ENGAGEMENT_PANEL_BACKGROUND_STYLE_RAISED")) {
                            style = 3;
                            break;
                        } else {
                            throw new IllegalArgumentException();
                        }
                    case 238529126:
                        if (name.equals("ENGAGEMENT_PANEL_BACKGROUND_STYLE_USING_ENTITY_COLOR")) {
                            style = 5;
                            break;
                        } else {
                            throw new IllegalArgumentException();
                        }
                    default:
                        throw new IllegalArgumentException();
                }
                styles[index] = style;
            } catch (Throwable ignored) {
                // Unknown or missing names leave the slot unresolved.
            }
            resolved[index] = true;
        }
        // Example: "ENGAGEMENT_PANEL_BACKGROUND_STYLE_RAISED" stores 3, so expected 3 gives true
        // and expected 7 gives false. A null styles array always gives false.
        return styles != null && expected == styles[index];
    }
}
