/*
 * Decides whether a placeholder thumbnail shows over the player and loads it with Glide.
 * createActions subscribes five handlers: sequencer stages, selected player states,
 * overlay-enabled flags, playback location and watch-next responses. Each handler writes the
 * public fields here and most then call updateVisibility or setThumbnail. updateVisibility reads
 * the URI, the context and the four flags together to show or hide the overlay view. The returned
 * list holds the five subscribed observers.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ThumbnailController3 implements ActionSource {
    public final PlayerOverlayImageView overlayView;
    /**
     * URI last chosen by setThumbnail; null means there is nothing to show.
     */
    public Uri thumbnailUri;
    /**
     * Thumbnail from the player response, used only when a player state message carries neither
     * thumbnail. setThumbnail clears it whenever the URI changes.
     */
    public ThumbnailDetails fallbackThumbnail = null;
    private final Context context;
    /**
     * These four flags feed updateVisibility: stage reached loaded, playback began, overlay
     * enabled, playback is remote.
     */
    public boolean playbackLoaded;
    public boolean videoStarted;
    public boolean overlayEnabled;
    public boolean remote;

    public ThumbnailController3(Context context, PlayerOverlayImageView playerOverlayImageView, ClientConfig2 clientConfig2) {
        this.context = context;
        // getClass() acts as a null check, so a null view fails here with a NullPointerException.
        playerOverlayImageView.getClass();
        this.overlayView = playerOverlayImageView;
        clientConfig2.prepare();
    }

    /**
     * Walks ContextWrapper base contexts down to an Activity and reports whether that Activity is
     * not destroyed. A non-Activity at the bottom counts as alive unless it is null. Glide.with
     * rejects a destroyed activity, so this check runs before any load.
     */
    private final boolean isContextAlive(Context context) {
        boolean isDestroyed;
        if (!(context instanceof Activity)) {
            return context instanceof ContextWrapper ? isContextAlive(((ContextWrapper) context).getBaseContext()) : context != null;
        }
        isDestroyed = ((Activity) context).isDestroyed();
        return !isDestroyed;
    }

    /**
     * The selector gets the overlay's current size, which is 0 by 0 before the first layout.
     */
    public final void setThumbnail(ThumbnailDetails thumbnailDetails) {
        PlayerOverlayImageView playerOverlayImageView = this.overlayView;
        int width = playerOverlayImageView.getWidth();
        int height = playerOverlayImageView.getHeight();
        if (thumbnailDetails != null) {
            Thumbnail thumbnail = ThumbnailSelector.select(thumbnailDetails, width, height);
            Uri uri = (thumbnail == null || (thumbnail.presenceBits & 1) == 0) ? null : FormatFlags.parseUri(thumbnail.url);
            // A new or unparsable URI first clears the image, the fallback and the visibility; the
            // same URI skips that and keeps the current image up. Example: a thumbnail without its
            // URL bit gives uri null, so the view hides and stays hidden.
            if (uri == null || !uri.equals(this.thumbnailUri)) {
                this.thumbnailUri = null;
                this.fallbackThumbnail = null;
                this.overlayView.imageView.setImageDrawable(null);
                this.overlayView.setVisibility(8);
            }
            // Stored after the reset so that updateVisibility loads the new URI.
            this.thumbnailUri = uri;
            updateVisibility();
        }
    }

    public final void updateVisibility() {
        // Example: loaded, not enabled, local and started gives (true && false) || false, which is
        // false, so the overlay hides. With videoStarted false the same state shows it.
        Context context;
        // Shown before any tracked player event, or once loaded while enabled or playing remotely.
        if (this.thumbnailUri != null && (context = this.context) != null && isContextAlive(context) && (this.playbackLoaded && (this.overlayEnabled || this.remote) || !this.videoStarted)) {
            // Glide starts a load on every visible call, even when the URI is unchanged.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(this.thumbnailUri);
            PlayerOverlayImageView playerOverlayImageView = this.overlayView;
            requestBuilder.into(playerOverlayImageView.imageView);
            boolean z = this.remote;
            ColorMatrixColorFilter colorMatrixColorFilter = null;
            // Remote playback shows the thumbnail in greyscale with a foreground drawable.
            if (z) {
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0.0f);
                colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            }
            // On local playback a null filter and a null foreground undo the greyscale from any
            // earlier remote call.
            playerOverlayImageView.imageView.setColorFilter(colorMatrixColorFilter);
            playerOverlayImageView.imageView.setForeground(z ? playerOverlayImageView.getContext().getDrawable(2131231487) : null);
            playerOverlayImageView.setVisibility(0);
            return;
        }
        // Failing any check hides the view but keeps the loaded drawable and the URI.
        this.overlayView.setVisibility(8);
    }

    @Override // unnamed.ActionSource
    public final int getPriority() {
        // Constant priority, the same for every instance.
        return 1000;
    }

    @Override // unnamed.ActionSource
    public final ImmutableList createActions(PlayerStateStreams playerStateStreams) {
        ImmutableList.Builder builder = new ImmutableList.Builder(4);
        Observable2 stageEvents = playerStateStreams.player.sequencerEvents();
        ValueConsumer playerStateHandler3 = new PlayerStateHandler3(this);
        ValueConsumer errorRethrower = new ErrorRethrower29();
        Action5 emptyAction = bvnb.c;
        bwhv callbackObserver = new bwhv(playerStateHandler3, errorRethrower, emptyAction);
        try {
            SubscribeHook youtubePlayerManager = ErrorReporter6.subscribeHook;
            stageEvents.subscribe(callbackObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            // Fatal throwables are rethrown first. Any other non-NullPointerException is reported
            // to ErrorReporter6, then rethrown as a NullPointerException with the original as its
            // cause.
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        builder.add(callbackObserver);
        Observable2 stateEvents = playerStateStreams.player.playerEvents().stateEvents;
        Predicate2 clipTypeFilter = new ClipTypeFilter();
        // Only states 2, 5 and 9 pass ClipTypeFilter, and any of them marks the video as started.
        Observable2 filteredEvents = new SequenceBuffer(stateEvents, clipTypeFilter);
        Scheduler3 filterHook = ErrorReporter6.assemblyHook;
        ValueConsumer playbackFlagSetter = new PlaybackFlagSetter(this);
        ValueConsumer errorRethrower2 = new ErrorRethrower29();
        bwhv callbackObserver2 = new bwhv(playbackFlagSetter, errorRethrower2, emptyAction);
        try {
            SubscribeHook youtubePlayerManager2 = ErrorReporter6.subscribeHook;
            filteredEvents.subscribe(callbackObserver2);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        builder.add(callbackObserver2);
        Observable2 enabledEvents = playerStateStreams.player.overlayEvents().enabledEvents;
        ValueConsumer enabledFlagSetter = new EnabledFlagSetter(this);
        ValueConsumer errorRethrower3 = new ErrorRethrower29();
        bwhv callbackObserver3 = new bwhv(enabledFlagSetter, errorRethrower3, emptyAction);
        try {
            SubscribeHook youtubePlayerManager3 = ErrorReporter6.subscribeHook;
            enabledEvents.subscribe(callbackObserver3);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        builder.add(callbackObserver3);
        // Unlike the other four, the location stream is subscribed by adding a wrapped
        // CallbackObserver straight to its source.
        ObservableFromSource locationEvents = playerStateStreams.player.overlayEvents().locationEvents;
        SourceObservable sourceObservable = new SourceObservable(locationEvents);
        Scheduler3 locationHook = ErrorReporter6.assemblyHook;
        ValueConsumer remoteChecker = new RemoteChecker(this);
        ValueConsumer errorRethrower4 = new ErrorRethrower29();
        CallbackObserver callbackObserver4 = new CallbackObserver(remoteChecker, errorRethrower4, emptyAction);
        try {
            SubscribeHook youtubePlayerManager4 = ErrorReporter6.subscribeHook;
            ObserverWrapper observerWrapper = new ObserverWrapper(callbackObserver4);
            sourceObservable.source.addObserver(observerWrapper);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        builder.add(callbackObserver4);
        Observable2 watchNextResponses = playerStateStreams.watchNextResponses();
        Scheduler3 watchNextMapper = new WatchNextMapper();
        // Each watch-next response maps to its player state message, or to the default instance,
        // so ResponseThumbnailHandler never receives null.
        Observable2 playerStates = new FlatMapFlowable(watchNextResponses, watchNextMapper);
        Scheduler3 mapHook = ErrorReporter6.assemblyHook;
        ValueConsumer responseThumbnailHandler = new ResponseThumbnailHandler(this);
        ValueConsumer errorRethrower5 = new ErrorRethrower29();
        bwhv callbackObserver5 = new bwhv(responseThumbnailHandler, errorRethrower5, emptyAction);
        try {
            SubscribeHook youtubePlayerManager5 = ErrorReporter6.subscribeHook;
            playerStates.subscribe(callbackObserver5);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        builder.add(callbackObserver5);
        // forceCopy marks the builder's array as shared with the list built below, so a later add
        // would copy it instead of writing into the list.
        builder.forceCopy = true;
        Object[] contents = builder.contents;
        int size = builder.size;
        // The builder started with room for 4 and grew on the fifth add. The list covers exactly
        // size entries, here 5.
        return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(contents, size);
    }
}
