/*
 * Builds a new MediaSizer on each get() call from seven injected providers, passed in the
 * constructor's argument order. The providers are resolved at each call rather than when the
 * factory is created.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MediaSizerFactory implements Provider2 {

    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider observableProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider sizeSourceProvider;
    private final InjectProvider delegateProvider;
    private final InjectProvider componentsProvider;

    @Override
    public final Object get() {
        // The context is read straight from the context provider's module, without calling get().
        Context context = ((bufy) contextProvider).a.a;
        Executor executor = (Executor) executorProvider.get();
        Observable2 observable2 = (Observable2) observableProvider.get();
        PlaybackStreams playbackStreams = (PlaybackStreams) settingsProvider.get();
        PlaybackController playbackController = (PlaybackController) sizeSourceProvider.get();
        // The player controller comes from the delegate of a DelegatingProvider; an unset delegate
        // fails with IllegalStateException before the sizer is built.
        InjectProvider delegate = ((DelegatingProvider) delegateProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        PlayerController playerController = (PlayerController) delegate.get();
        AppComponents appComponents = (AppComponents) componentsProvider.get();
        return new MediaSizer(context, executor, observable2, playbackStreams, playbackController, playerController, appComponents);
    }

    /**
     * Stores the providers in this order: context, executor, observable, playback streams,
     * playback controller, delegating provider and components. get() casts the first to bufy and
     * the sixth to DelegatingProvider, so other types fail there with ClassCastException.
     */
    public MediaSizerFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5, InjectProvider provider6, InjectProvider provider7) {
        contextProvider = provider;
        executorProvider = provider2;
        observableProvider = provider3;
        settingsProvider = provider4;
        sizeSourceProvider = provider5;
        delegateProvider = provider6;
        componentsProvider = provider7;
    }
}
