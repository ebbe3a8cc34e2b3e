/*
 * Runnable that hands a loaded Typeface to the callback held by its target. The callback is read
 * when run() executes, not at construction, and a null callback means nothing is delivered.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceDeliveryRunnable implements Runnable {
    final TypefaceTarget target;
    final Typeface typeface;

    public TypefaceDeliveryRunnable(TypefaceTarget target, Typeface typeface) {
        this.target = target;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        // The target must be a TypefaceCallbackHolder, or run() throws ClassCastException.
        TypefaceCallbackHolder holder = (TypefaceCallbackHolder) target;
        TypefaceCallback callback = holder.callback;
        if (callback != null) {
            callback.onTypefaceLoaded(typeface);
        }
    }
}
