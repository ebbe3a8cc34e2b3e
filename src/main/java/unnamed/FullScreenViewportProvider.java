package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.media.view.FullScreenViewportDimensionsSupplier;

/**
 * Supplies a fullscreen viewport dimensions supplier built on the application context.
 */
public final class FullScreenViewportProvider implements Provider2 {
    public final InjectProvider contextProvider;

    public FullScreenViewportProvider(InjectProvider context) {
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        // The source must be a bufy. Using its context avoids holding on to an
        // activity.
        Context context = ((bufy) this.contextProvider).a.a;
        return new FullScreenViewportDimensionsSupplier(context);
    }
}
