/*
 * Builds a new PlaybackFeedbackController on every get(). Most dependencies come from their
 * providers' get(), but the context and the playback session are read through the concrete
 * provider types. The session is taken from the delegating provider held by the app component.
 * Because the controller's constructor subscribes to the lifecycle, each call also creates a new
 * subscription.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;

import java.util.concurrent.Executor;

public final class PlaybackFeedbackControllerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider feedbackInfoProvider;
    private final InjectProvider playerStateProvider;
    private final InjectProvider accountProviderProvider;
    private final InjectProvider feedbackLauncherProvider;
    private final InjectProvider lifecycleOwnerProvider;
    private final InjectProvider atasProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider playbackSessionHolder;

    public PlaybackFeedbackControllerFactory(InjectProvider contextProvider, InjectProvider lifecycleOwnerProvider, InjectProvider executorProvider, InjectProvider playerStateProvider, InjectProvider feedbackInfoProvider, InjectProvider feedbackLauncherProvider, InjectProvider accountProviderProvider, InjectProvider atasProvider, InjectProvider playbackSessionHolder) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.executorProvider = executorProvider;
        this.playerStateProvider = playerStateProvider;
        this.feedbackInfoProvider = feedbackInfoProvider;
        this.feedbackLauncherProvider = feedbackLauncherProvider;
        this.accountProviderProvider = accountProviderProvider;
        this.atasProvider = atasProvider;
        this.playbackSessionHolder = playbackSessionHolder;
    }

    @Override
    public final Object get() {
        // The context is read directly from the context provider's module, not through get().
        bufy ctxHolder = (bufy) this.contextProvider;
        bufw store = ctxHolder.a;
        Context context = store.a;

        FragmentActivity lifecycleOwner = (FragmentActivity) this.lifecycleOwnerProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        LocationCard playerState = (LocationCard) this.playerStateProvider.get();
        BundleParser feedbackInfo = (BundleParser) this.feedbackInfoProvider.get();
        GFeedbackLogger feedbackLauncher = (GFeedbackLogger) this.feedbackLauncherProvider.get();
        LocationInfoManager accountProvider = (LocationInfoManager) this.accountProviderProvider.get();
        // The player holder is consumed by the controller constructor's subscription and not
        // stored in a field.
        PlayerHolder playerHolder = (PlayerHolder) this.atasProvider.get();

        // The session holder must be a ComponentProviderHolder; its component provider yields a
        // holder whose AppComponent exposes the session provider as a DelegatingProvider.
        ComponentProviderHolder componentLookup = (ComponentProviderHolder) this.playbackSessionHolder;
        ComponentHolder3 component = (ComponentHolder3) componentLookup.componentProvider.get();
        AppComponent appComp = (AppComponent) component.component;
        DelegatingProvider sessionDelegate = (DelegatingProvider) appComp.playbackSessionProvider;

        // An unset delegate throws IllegalStateException before any controller is built.
        InjectProvider sessionProvider = sessionDelegate.delegate;
        if (sessionProvider == null) {
            throw new IllegalStateException();
        }
        PlaybackSession playbackSession = (PlaybackSession) sessionProvider.get();
        // getClass() serves as a null check: a null session throws NullPointerException here.
        playbackSession.getClass();

        return new PlaybackFeedbackController(context, lifecycleOwner, executor, playerState, feedbackInfo, feedbackLauncher, accountProvider, playerHolder, playbackSession);
    }
}
