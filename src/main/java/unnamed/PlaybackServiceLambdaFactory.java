/*
 * Each get fetches a PlaybackRouter from the injected provider and returns a new instance of the
 * imported PlaybackServiceInternalModule lambda class built around it, so every call yields a
 * distinct object.
 */
package unnamed;

import com.google.android.libraries.youtube.player.service.PlaybackServiceInternalModule$$ExternalSyntheticLambda0;

public final class PlaybackServiceLambdaFactory implements Provider2 {
    private final InjectProvider routerProvider;

    public PlaybackServiceLambdaFactory(InjectProvider provider) {
        this.routerProvider = provider;
    }

    @Override
    public final Object get() {
        PlaybackRouter audioProviderDelegate = (PlaybackRouter) routerProvider.get();
        return new PlaybackServiceInternalModule$$ExternalSyntheticLambda0(audioProviderDelegate);
    }
}
