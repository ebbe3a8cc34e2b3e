/*
 * Holds a zero DEFAULT_FLAGS constant; the static initializer builds an ImmutableSet of four
 * PopupKind values when the class loads, and both constructors do nothing.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class PopupConstants {
    public static final int DEFAULT_FLAGS = 0;

    static {
        ImmutableSet.of(PopupKind.BOTTOM_SHEET, PopupKind.CONTEXTUAL_SHEET, PopupKind.DIALOG, PopupKind.ENGAGEMENT_PANEL);
    }

    public PopupConstants() {}

    public PopupConstants(int ignored) {}
}
