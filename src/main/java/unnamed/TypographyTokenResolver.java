/*
 * Maps a key's 1-based role, size and weight to a fixed TypographyTokenData, building a new object
 * on every call. Role 2, role 3 and role 4 each have their own branch, and every other role, role
 * 1 included, shares the first branch. Within a branch, the size from 1 to 4 picks a row and the
 * weight picks regular or heavy. Roles outside 2 to 4, and role 2 itself, return null for any
 * other size, which makes DefaultTypographyStyler use its legacy tables; roles 3 and 4 give an 18
 * sp row instead.
 */
package unnamed;

public final class TypographyTokenResolver {
    /**
     * Throws NullPointerException for a null key and ClassCastException for a key that is not a
     * FontAttributesValue.
     */
    public static final TypographyTokenData tokenFor(final TypographyKey typographyKey) {
        typographyKey.getClass();
        final FontAttributesValue youTubeFontAttributesValue = (FontAttributesValue)typographyKey;
        final int n = youTubeFontAttributesValue.fontRole - 1;
        TypographyTokenData typographyTokenData;
        // The checks run for role 2, then 3, then 4; any value that fails all three, such as 0 or
        // 5, lands in the role-1 branch.
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    // Role 1 rows: font sizes 24, 32, 40 and 56 sp with line heights 30, 38, 48
                    // and 68. Regular uses weight 300 and marquee 400 with width axis 100; heavy
                    // uses 700 and marquee 600 with width 25. The opsz value in each string equals
                    // the row's font size.
                    final int fontSize = youTubeFontAttributesValue.fontSize - 1;
                    if (fontSize == 0) {
                        // Heavy is picked for any fontWeight other than 1, so 2, and also 0 or 3,
                        // give the heavy token; only 1 gives regular.
                        typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                                ? new TypographyTokenData(2130971479, 24, 30, true, false, 700, 600, "'opsz' 24, 'wdth' 25, 'wght' 600")
                                : new TypographyTokenData(2130971478, 24, 30, false, false, 300, 400, "'opsz' 24, 'wdth' 100, 'wght' 400");
                    }
                    else if (fontSize == 1) {
                        typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                                ? new TypographyTokenData(2130971475, 32, 38, true, false, 700, 600, "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600")
                                : new TypographyTokenData(2130971474, 32, 38, false, false, 300, 400, "'ROND' 0, 'opsz' 32, 'wdth' 100, 'wght' 400");
                    }
                    else if (fontSize == 2) {
                        typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                                ? new TypographyTokenData(2130971471, 40, 48, true, false, 700, 600, "'ROND' 0, 'opsz' 40, 'wdth' 25, 'wght' 600")
                                : new TypographyTokenData(2130971470, 40, 48, false, false, 300, 400, "'ROND' 0, 'opsz' 40, 'wdth' 100, 'wght' 400");
                    }
                    else if (fontSize == 3) {
                        typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                                ? new TypographyTokenData(2130971467, 56, 68, true, false, 700, 600, "'ROND' 0, 'opsz' 56, 'wdth' 25, 'wght' 600")
                                : new TypographyTokenData(2130971466, 56, 68, false, false, 300, 400, "'ROND' 0, 'opsz' 56, 'wdth' 100, 'wght' 400");
                    }
                    else {
                        // Sizes outside 1 to 4 return null here instead of reaching the final
                        // return.
                        final int fontWeight = youTubeFontAttributesValue.fontWeight;
                        return null;
                    }
                }
                else {
                    // Role 4 rows: 10, 12, 14 and 16 sp over 14, 16, 18 and 20, and any other size
                    // gives 18 over 22. Regular uses weight 500 and heavy 700, with no marquee
                    // settings.
                    final int fontSize = youTubeFontAttributesValue.fontSize - 1;
                    if (fontSize == 0) {
                        typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                                ? new TypographyTokenData(2130971443, 10, 14, true, false, 700, 0, null)
                                : new TypographyTokenData(2130971442, 10, 14, false, false, 500, 0, null);
                    }
                    else if (fontSize == 1) {
                        typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                                ? new TypographyTokenData(2130971435, 12, 16, true, false, 700, 0, null)
                                : new TypographyTokenData(2130971434, 12, 16, false, false, 500, 0, null);
                    }
                    else if (fontSize == 2) {
                        typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                                ? new TypographyTokenData(2130971431, 14, 18, true, false, 700, 0, null)
                                : new TypographyTokenData(2130971430, 14, 18, false, false, 500, 0, null);
                    }
                    else if (fontSize == 3) {
                        typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                                ? new TypographyTokenData(2130971427, 16, 20, true, false, 700, 0, null)
                                : new TypographyTokenData(2130971426, 16, 20, false, false, 500, 0, null);
                    }
                    else {
                        // This else row catches sizes 0, 5 and beyond, so role 4 never returns
                        // null.
                        typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                                ? new TypographyTokenData(2130971439, 18, 22, true, false, 700, 0, null)
                                : new TypographyTokenData(2130971438, 18, 22, false, false, 500, 0, null);
                    }
                }
            }
            else {
                // Role 3 uses the same sizes and line heights as role 4 but lighter weights: 400
                // regular and 500 heavy.
                final int fontSize = youTubeFontAttributesValue.fontSize - 1;
                if (fontSize == 0) {
                    typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                            ? new TypographyTokenData(2130971463, 10, 14, true, false, 500, 0, null)
                            : new TypographyTokenData(2130971462, 10, 14, false, false, 400, 0, null);
                }
                else if (fontSize == 1) {
                    typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                            ? new TypographyTokenData(2130971455, 12, 16, true, false, 500, 0, null)
                            : new TypographyTokenData(2130971454, 12, 16, false, false, 400, 0, null);
                }
                else if (fontSize == 2) {
                    typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                            ? new TypographyTokenData(2130971451, 14, 18, true, false, 500, 0, null)
                            : new TypographyTokenData(2130971450, 14, 18, false, false, 400, 0, null);
                }
                else if (fontSize == 3) {
                    typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                            ? new TypographyTokenData(2130971447, 16, 20, true, false, 500, 0, null)
                            : new TypographyTokenData(2130971446, 16, 20, false, false, 400, 0, null);
                }
                else {
                    // Fallback row for other sizes, so role 3 also never returns null.
                    typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                            ? new TypographyTokenData(2130971459, 18, 22, true, false, 500, 0, null)
                            : new TypographyTokenData(2130971458, 18, 22, false, false, 400, 0, null);
                }
            }
        }
        else {
            // Role 2 rows: 18, 20, 24 and 32 sp over 22, 24, 30 and 38. Regular uses weight 700
            // and heavy 900, and both share one variation string with weight axis 600 and marquee
            // 600.
            final int fontSize = youTubeFontAttributesValue.fontSize - 1;
            if (fontSize == 0) {
                typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                        ? new TypographyTokenData(2130971495, 18, 22, true, false, 900, 600, "'ROND' 0, 'opsz' 18, 'wdth' 25, 'wght' 600")
                        : new TypographyTokenData(2130971494, 18, 22, false, false, 700, 600, "'ROND' 0, 'opsz' 18, 'wdth' 25, 'wght' 600");
            }
            else if (fontSize == 1) {
                typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                        ? new TypographyTokenData(2130971491, 20, 24, true, false, 900, 600, "'ROND' 0, 'opsz' 20, 'wdth' 25, 'wght' 600")
                        : new TypographyTokenData(2130971490, 20, 24, false, false, 700, 600, "'ROND' 0, 'opsz' 20, 'wdth' 25, 'wght' 600");
            }
            else if (fontSize == 2) {
                // Example: role 2, size 3 and fontWeight 2 give 24 sp, a 30 sp line height and
                // weight 900.
                typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                        ? new TypographyTokenData(2130971487, 24, 30, true, false, 900, 600, "'ROND' 0, 'opsz' 24, 'wdth' 25, 'wght' 600")
                        : new TypographyTokenData(2130971486, 24, 30, false, false, 700, 600, "'ROND' 0, 'opsz' 24, 'wdth' 25, 'wght' 600");
            }
            else if (fontSize == 3) {
                typographyTokenData = youTubeFontAttributesValue.fontWeight - 1 != 0
                        ? new TypographyTokenData(2130971483, 32, 38, true, false, 900, 600, "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600")
                        : new TypographyTokenData(2130971482, 32, 38, false, false, 700, 600, "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
            }
            else {
                // There is no fifth row here, so role 2 with size 0 or 5 returns null.
                final int fontWeight = youTubeFontAttributesValue.fontWeight;
                return null;
            }
        }
        // Every non-null result is a fresh object, so tokens from separate calls match with
        // equals, not ==.
        return typographyTokenData;
    }
}
