/*
 * Turns a TypefaceStyle result into a callback on the binding's executor: style code 0 hands the
 * typeface to TypefaceApplyRunnable, and any other code goes to ListenerNotifier.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback implements ValueConsumer {
    
    final ExecutorBinding binding;

    public TypefaceCallback(ExecutorBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void accept(Object value) {
        int i;
        Typeface typeface;
        TypefaceStyle style = (TypefaceStyle) value;
        // A null result is treated as code -3, so the failure branch below still notifies the
        // callback.
        if (style == null) {
            i = -3;
            style = new TypefaceStyle(i);
        }
        ExecutorBinding binding = this.binding;
        i = style.style;
        if (i != 0) {
            // Failure: pass the result code on to the callback
            TypefaceCallbackTarget target = binding.callback;
            // The failure branch passes only the code; no typeface is read.
            binding.executor.execute(new ListenerNotifier(target, i));
            return;
        } else {
            // Success: hand the Typeface to the callback
            typeface = style.typeface;
            TypefaceCallbackTarget result = binding.callback;
            binding.executor.execute(new TypefaceApplyRunnable(result, typeface));
            return;
        }
    }

}
