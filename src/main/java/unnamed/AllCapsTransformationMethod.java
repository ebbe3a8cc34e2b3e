/*
 * Shows text in upper case using the locale read from the context's configuration at construction.
 * The text itself is left unchanged; only what is displayed changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {
    /**
     * Read once in the constructor, so this instance does not follow later locale changes.
     */
    public final Locale locale;

    public AllCapsTransformationMethod(Context context) {
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View unused) {
        String transformed;
        // A null source returns null. Any spans are dropped, because the result is a plain String.
        if (source != null) {
            transformed = source.toString();
            transformed = transformed.toUpperCase(locale);
        } else {
            transformed = null;
        }

        return transformed;
    }

    /**
     * The transformation does not depend on focus, so focus changes need no handling.
     */
    @Override
    public final void onFocusChanged(View unused, CharSequence sourceText,
            boolean focused, int direction, Rect previouslyFocusedRect) {}
}
