/*
 * Turns the owner's boldSupplier into a SystemTypefaces that always calls it with true as the
 * flag. When that call gives null, the owner's defaultTypeface is used instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class DelegatingTypefaceLoader implements SystemTypefaces {
    public final YoutubeSansTypefaceProvider owner;

    public DelegatingTypefaceLoader(YoutubeSansTypefaceProvider owner) {
        this.owner = owner;
    }

    @Override
    public Typeface getDefaultTypeface() {
        // Returns null, not the owner's default.
        return null;
    }

    @Override
    public Typeface getContextTypeface(Context context) {
        YoutubeSansTypefaceProvider parent = this.owner;
        Typeface result = ((SystemTypefaces) parent.boldSupplier.getValue()).getTypeface(context, true);
        return result == null ? parent.defaultTypeface : result;
    }

    @Override
    public Typeface getTypeface(Context context, boolean unused) {
        YoutubeSansTypefaceProvider parent = this.owner;
        Typeface result = ((SystemTypefaces) parent.boldSupplier.getValue()).getTypeface(context, true);
        return result == null ? parent.defaultTypeface : result;
    }
}
