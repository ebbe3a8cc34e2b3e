/*
 * Contract for styling either text view type from a TypographyKey and a context, plus two boolean
 * switches; DefaultTypographyStyler sets typeface, size and line spacing.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

public interface TypographyStyler {
    void applyAppCompatStyle(final TypographyKey p0, final Context p1, final YouTubeAppCompatTextView p2);
    
    void applyStyle(final TypographyKey p0, final Context p1, final YouTubeTextView p2);
    
    boolean isPrimaryEnabled();
    
    boolean isSecondaryEnabled();
}
