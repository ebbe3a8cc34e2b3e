/*
 * Holds a measured text Layout together with the size it was measured for, and decides whether
 * that layout can be reused for a new width and height. reuseLayout returns the layout when the
 * size matches exactly. For a wider width at the same height, it reuses the layout only when it is
 * a single line with no ellipsis, aligned to the start side.
 */
package unnamed;

import android.text.Layout;
import android.util.Size;

public final class TextLayoutResult {
    private final Layout layout;
    private final Size size;
    public final boolean truncated;

    private final boolean forceRemeasure;

    public TextLayoutResult(Layout layout, Size size, boolean z, boolean z2) {
        this.layout = layout;
        this.size = size;
        this.truncated = z;
        this.forceRemeasure = z2;
    }

    public static Layout reuseLayout(TextLayoutResult textLayoutResult, float f, float f2) {
        if (textLayoutResult != null) {
            Size size = textLayoutResult.size;
            if (size.getWidth() == f && size.getHeight() == f2) {
                return textLayoutResult.layout;
            }
            if (f <= size.getWidth() || size.getHeight() != f2 || textLayoutResult.forceRemeasure || textLayoutResult.layout == null || textLayoutResult.layout.getLineCount() != 1 || textLayoutResult.layout.getEllipsisCount(0) > 0) {
                return null;
            }
            android.text.Layout layout = textLayoutResult.layout;
            android.text.Layout.Alignment alignment = layout.getAlignment();
            int paragraphDirection = layout.getParagraphDirection(0);
            // Start-aligned means ALIGN_NORMAL in left-to-right (1) or ALIGN_OPPOSITE in
            // right-to-left (-1); any other alignment gives null.
            if ((alignment == android.text.Layout.Alignment.ALIGN_NORMAL && paragraphDirection == 1) || (alignment == android.text.Layout.Alignment.ALIGN_OPPOSITE && paragraphDirection == -1)) {
                return layout;
            }
        }
        return null;
    }
}
