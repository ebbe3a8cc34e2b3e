package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

/**
 * The app's fonts by name, as its views ask for them: UnpluggedTimeBar creates ROBOTO_BLACK for its
 * live label and ContentItemViewHolder gets ROBOTO_MEDIUM for a title. No body appears in the tree
 * (the fonts in res/font are named by number only), so each constant is the platform's Roboto
 * family of that weight. The int is a Typeface style (0 = NORMAL).
 */
public enum AppFont {
    ROBOTO_BLACK("sans-serif-black"),
    ROBOTO_MEDIUM("sans-serif-medium");

    private final String familyName;

    /** Typefaces already made, by style. */
    private final SparseArray<Typeface> cache = new SparseArray<>();

    AppFont(String familyName) {
        this.familyName = familyName;
    }

    /** A new typeface of this font in the given style. */
    public Typeface createTypeface(Context context, int style) {
        return Typeface.create(familyName, style);
    }

    /** This font in the given style, made once and then reused. */
    public synchronized Typeface getTypeface(Context context, int style) {
        Typeface typeface = cache.get(style);
        if (typeface == null) {
            typeface = createTypeface(context, style);
            cache.put(style, typeface);
        }
        return typeface;
    }
}
