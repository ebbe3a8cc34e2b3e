/*
 * Callable that returns pge.e applied to the stored Context; AdInfoFetchStarter reads its
 * eomSource and context fields directly and makes the same call itself.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.EoMController;

import java.util.concurrent.Callable;

public final class AdInfoCallable implements Callable {
    public final EomControllerSource eomSource;
    public final Context context;

    public AdInfoCallable(EomControllerSource source, Context context) {
        this.eomSource = source;
        this.context = context;
    }

    @Override
    public final Object call() {
        EoMController eomController = this.eomSource.controller;
        return pge.e(this.context);
    }
}
