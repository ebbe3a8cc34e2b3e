package unnamed;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public final class TypefaceRequestFailureRunnable implements Runnable {
    final FontsContractCompat.FontRequestCallback a;
    final int b;

    public TypefaceRequestFailureRunnable(FontsContractCompat.FontRequestCallback callback, int reason) {
        this.a = callback;
        this.b = reason;
    }

    @Override
    public final void run() {
        // The adapter passes the failure on to its font callback, if it has one.
        ((TypefaceCompat.ResourcesCallbackAdapter) this.a).onTypefaceRequestFailed(this.b);
    }
}
