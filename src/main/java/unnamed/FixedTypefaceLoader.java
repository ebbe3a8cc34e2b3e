/*
 * Ignores the context and flag and answers both context-taking methods with the owner's
 * defaultTypeface, read at call time. getDefaultTypeface returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class FixedTypefaceLoader implements SystemTypefaces {
    public final YoutubeSansTypefaceProvider owner;

    public FixedTypefaceLoader(YoutubeSansTypefaceProvider owner) {
        this.owner = owner;
    }

    @Override
    public Typeface getDefaultTypeface() {
        return null;
    }

    @Override
    public Typeface getContextTypeface(Context context) {
        return owner.defaultTypeface;
    }

    @Override
    public Typeface getTypeface(Context context, boolean unused) {
        return owner.defaultTypeface;
    }
}
