/*
 * Returns the MediaRouter instance for the given context, refusing to run off the main thread.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;
import android.content.Context;
import android.os.Looper;

public final class MdxMainThreadProvider implements Provider2 {
    private final InjectProvider contextProvider;

    public MdxMainThreadProvider(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        // A thread without a Looper has a null myLooper(), so it fails this check too; only the
        // main thread gets past.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        return MediaRouter.getInstance(context);
    }
}
