/*
 * Reacts to bus events for a remote-playback owner. Playback-change events load or queue a video,
 * or fall back to a connected-only mode. Session-status events sync the remote flag of the player
 * UI model and then restore, reset or disconnect playback. Sign-in events set a flag that swallows
 * the next playback change. The playback and status handlers first resolve the owner's player
 * lazily from the app component and cache it on the owner. Every piece of state read or written
 * lives on the owner, so the handler keeps none of its own.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

/**
 * Created by MdxPlayerBase, one per owner, and keeps a back reference to it.
 */
final class MdxEventHandler {
    final MdxPlayerBase owner;

    public MdxEventHandler(MdxPlayerBase owner) {
        this.owner = owner;
    }

    /**
     * Decides what a playback change means for the current session; apart from resolving the
     * player, it does nothing when the session manager has no current session.
     */
    @Subscribe
    public void handleMdxPlaybackChangedEvent(DescriptorIndexPair pair) {
        MdxPlayerBase base = this.owner;
        // Lazily resolves the player from the app component's delegating provider and caches it on
        // the owner, so later events skip the lookup; an unset delegate throws
        // IllegalStateException.
        if(base.mdxPlayer == null) {
            AppComponentSource source = (AppComponentSource) base.playerProvider;
            AppComponentHolder context = (AppComponentHolder) source.componentProvider.get();
            AppComponent component = (AppComponent) context.component;
            DelegatingProvider delegatingProvider = (DelegatingProvider) component.scrollHolder;
            if(delegatingProvider.delegate == null) {
                throw new IllegalStateException();
            }
            InjectProvider lazyProvider = delegatingProvider.delegate;
            Player impl = (Player) lazyProvider.get();
            impl.getClass();
            base.mdxPlayer = impl;
        }
        base.mdxPlayer.getClass();
        MdxSession session = base.mdxSessionManager.getCurrentSession();
        if(session != null) {
            LogMarker marker = LogMarkers.defaultMarker;
            // A sign-in since the last handled change drops this one event and clears the flag;
            // while there is no current session the flag stays set, because the method has already
            // returned.
            if(base.awaitingSignIn) {
                base.awaitingSignIn = false;
                return;
            }
            MdxPlaybackDescriptor descriptor = pair.descriptor;
            // A descriptor naming a video is acted on directly; an empty video id falls through to
            // the playlist comparison below.
            if(descriptor.videoId.length() > 0) {
                // Index 1 queues the video; any other index, e.g. 0 or 2, loads it at once.
                if(pair.index != 1) {
                    base.loadVideo(descriptor);
                } else {
                    base.queueVideo(descriptor);
                }
                return;
            }
            // The descriptor is loaded only when its playlist matches the session's playlist and
            // the session already has a non-empty video id; a different playlist or an empty
            // session video id leads to the readiness check instead.
            if(!IdComparator.isSameId(descriptor.playlistId, session.getPlaylistId()) || TextUtils.isEmpty(session.getVideoId())) {
                // A session that is both connected and ready is left alone; otherwise the player
                // is made ready and the bus is switched to connected-only mode.
                if(!session.isConnected() || !session.isReady()) {
                    // Same lazy resolution as at the top of this method.
                    if(base.mdxPlayer == null) {
                        AppComponentSource source = (AppComponentSource) base.playerProvider;
                        AppComponentHolder context = (AppComponentHolder) source.componentProvider.get();
                        AppComponent component = (AppComponent) context.component;
                        DelegatingProvider delegatingProvider = (DelegatingProvider) component.scrollHolder;
                        if(delegatingProvider.delegate == null) {
                            throw new IllegalStateException();
                        }
                        InjectProvider lazyProvider = delegatingProvider.delegate;
                        Player impl = (Player) lazyProvider.get();
                        impl.getClass();
                        base.mdxPlayer = impl;
                    }
                    Player impl = base.mdxPlayer;
                    impl.getClass();
                    impl.ensureReady();
                    EventBus bus = base.sessionManager;
                    ConnectionMode mode = ConnectionMode.CONNECTED_ONLY;
                    Class clazz = mode.getClass();
                    Object arr = EventBus.defaultKey;
                    String name = clazz.getSimpleName();
                    // The mode is recorded on the bus before the dispatch task carrying that same
                    // mode is queued.
                    bus.setMode(mode);
                    EmptyHolder holder = bus.emptyHolder;
                    EventDispatcher dispatcher = new EventDispatcher(bus, arr, mode);
                    TaskWrapper wrapper = TaskWrapper.wrap(dispatcher);
                    bus.enqueue(wrapper, false);
                }
            }
            else {
                // Same playlist and a non-empty session video id.
                base.loadVideo(descriptor);
            }
        }
    }

    /**
     * Maps the new session status onto UI and playback: no session or any unlisted state restores
     * playback, state 1 resets it, and state 0 disconnects the player. Every branch except state 0
     * first syncs the UI model's remote flag.
     */
    @Subscribe
    public void handleMdxSessionStatusEvent(MdxSessionPair pair) {
        MdxPlayerBase base = this.owner;
        // Same lazy player resolution as in the playback handler.
        if(base.mdxPlayer == null) {
            AppComponentSource source = (AppComponentSource) base.playerProvider;
            AppComponentHolder context = (AppComponentHolder) source.componentProvider.get();
            AppComponent component = (AppComponent) context.component;
            DelegatingProvider delegatingProvider = (DelegatingProvider) component.scrollHolder;
            if(delegatingProvider.delegate == null) {
                throw new IllegalStateException();
            }
            InjectProvider lazyProvider = delegatingProvider.delegate;
            Player impl2 = (Player) lazyProvider.get();
            impl2.getClass();
            base.mdxPlayer = impl2;
        }
        Player impl = base.mdxPlayer;
        impl.getClass();
        MdxSession session = pair.session;
        // A missing session takes the same path as an unlisted state: sync the remote flag, then
        // restore.
        if(session == null) {
            MdxPlayerSelector selector = base.playerSelector;
            PlayerUiModel model = selector.settings;
            boolean bool4 = selector.hasActiveSession();
            // The UI model is touched only when the selector's active-session answer differs from
            // the cached remote flag; e.g. a cached true with no current session in the manager
            // flips it to false and posts one update.
            if(bool4 != model.remote) {
                model.remote = bool4;
                RectDimensions d = model.getDimensions();
                DisplayMode displayMode = model.getDisplayMode();
                DisplayMode displayMode2 = DisplayMode.DEFAULT;
                // Target display mode: fullscreen wins over minimized, and neither gives DEFAULT;
                // the mode from getDisplayMode goes first in the update as the previous one.
                if(model.fullscreen) {
                    displayMode2 = DisplayMode.FULLSCREEN;
                } else if(model.minimized) {
                    displayMode2 = DisplayMode.MINIMIZED;
                }
                int i1 = d.width;
                int i2 = d.height;
                MediaView view = model.mediaView;
                boolean bool = false;
                // The surface counts as active only when a media view exists, wraps a video view
                // and that view reports active; otherwise false is sent.
                if(view != null && ((VideoSurface) view).delegate != null) {
                    VideoView videoView = ((VideoSurface) view).delegate;
                    if(videoView.isActive()) {
                        bool = true;
                    }
                }
                ImageSize image = new ImageSize(displayMode, displayMode2, i1, i2, bool, model.showingControls, model.videoTitle);
                // The update is posted to the stream sink first, then viewport observers are
                // notified.
                model.streams.sink.post(image);
                model.viewportDimensions.notifyObservers();
            }
            PlaybackState playbackState = pair.info;
            DirectorStateListener listener = base.statusListener;
            DisconnectReason reason = listener.playbackSnapshot;
            boolean bool2 = listener.hasPendingStart;
            PlaybackStartDescriptor descriptor = listener.startDescriptor;
            Float f = listener.startFraction;
            // Restores playback with the status listener's stored snapshot and pending-start flag.
            base.restorePlayback(playbackState, reason, bool2);
        }
        else {
            // States 0 and 1 get their own handling; every other value takes the restore path.
            int i = session.getState();
            if(i != 0) {
                if(i != 1) {
                    MdxPlayerSelector selector = base.playerSelector;
                    PlayerUiModel model = selector.settings;
                    boolean bool4 = selector.hasActiveSession();
                    if(bool4 != model.remote) {
                        model.remote = bool4;
                        RectDimensions d = model.getDimensions();
                        DisplayMode displayMode = model.getDisplayMode();
                        DisplayMode displayMode2 = DisplayMode.DEFAULT;
                        if(model.fullscreen) {
                            displayMode2 = DisplayMode.FULLSCREEN;
                        } else if(model.minimized) {
                            displayMode2 = DisplayMode.MINIMIZED;
                        }
                        int i1 = d.width;
                        int i2 = d.height;
                        MediaView view = model.mediaView;
                        boolean bool = false;
                        if(view != null && ((VideoSurface) view).delegate != null) {
                            VideoView videoView = ((VideoSurface) view).delegate;
                            if(videoView.isActive()) {
                                bool = true;
                            }
                        }
                        ImageSize image = new ImageSize(displayMode, displayMode2, i1, i2, bool, model.showingControls, model.videoTitle);
                        model.streams.sink.post(image);
                        model.viewportDimensions.notifyObservers();
                    }
                    PlaybackState playbackState = pair.info;
                    DirectorStateListener listener = base.statusListener;
                    DisconnectReason reason = listener.playbackSnapshot;
                    boolean bool2 = listener.hasPendingStart;
                    PlaybackStartDescriptor descriptor = listener.startDescriptor;
                    Float f = listener.startFraction;
                    base.restorePlayback(playbackState, reason, bool2);
                }
                else {
                    // State 1: after syncing the remote flag, playback is reset instead of
                    // restored.
                    MdxPlayerSelector selector = base.playerSelector;
                    PlayerUiModel model = selector.settings;
                    boolean bool3 = selector.hasActiveSession();
                    if(bool3 != model.remote) {
                        model.remote = bool3;
                        RectDimensions d = model.getDimensions();
                        DisplayMode displayMode = model.getDisplayMode();
                        DisplayMode displayMode2 = DisplayMode.DEFAULT;
                        if(model.fullscreen) {
                            displayMode2 = DisplayMode.FULLSCREEN;
                        } else if(model.minimized) {
                            displayMode2 = DisplayMode.MINIMIZED;
                        }
                        int i1 = d.width;
                        int i2 = d.height;
                        MediaView view = model.mediaView;
                        boolean bool = false;
                        if(view != null && ((VideoSurface) view).delegate != null) {
                            VideoView videoView = ((VideoSurface) view).delegate;
                            if(videoView.isActive()) {
                                bool = true;
                            }
                        }
                        ImageSize image = new ImageSize(displayMode, displayMode2, i1, i2, bool, model.showingControls, model.videoTitle);
                        model.streams.sink.post(image);
                        model.viewportDimensions.notifyObservers();
                    }
                    base.resetPlayback();
                }
            }
            else {
                Object obj = base.clock;
                // State 0 disconnects the player, except on a legacy device whose flag snapshot
                // holds the experiment below as true; a null snapshot, a missing flag or a
                // non-boolean value all fall through to the disconnect.
                if(base.isLegacyDevice) {
                    FlagValues flagValues = (FlagValues) obj;
                    if(flagValues.startOffset + 29 >= 0) {
                        boolean bool4 = Flags.state.enabled;
                    }
                    boolean bool7 = Flags.state.enabled;
                    FlagConfig flagConfig = flagValues.snapshot;
                    if(flagConfig != null) {
                        ExtensionConfig config = flagConfig.getConfig();
                        // A config without an experiments message uses the default instance, so
                        // the flag lookup never runs on null.
                        ExperimentConfig experimentConfig = config.experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : config.experiments;
                        experimentConfig.getClass();
                        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45370305L);
                        // An enabled experiment flag keeps the player connected.
                        if(flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                            return;
                        }
                    }
                }
                impl.disconnect(false, 19);
            }
        }
    }

    /**
     * Only sets the owner's flag; the next playback-change event that finds a current session is
     * dropped and clears it.
     */
    @Subscribe
    public void handleSignInEvent(SignInEvent evt) {
        this.owner.awaitingSignIn = true;
    }
}
