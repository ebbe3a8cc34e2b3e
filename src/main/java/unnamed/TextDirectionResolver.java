/*
 * Color resolver that returns darkColor when the text view's context has a dark theme type,
 * otherwise lightColor; the theme is checked again on every call.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

public final class TextDirectionResolver implements ColorResolver {
    public final UnpluggedTextView textView;

    public TextDirectionResolver(UnpluggedTextView textView) {
        this.textView = textView;
    }

    @Override
    public final int resolve(int lightColor, int darkColor) {
        return DarkThemeUtil.isDarkThemeType(this.textView.getContext()) ? darkColor : lightColor;
    }
}
