/*
 * Picks the thumbnail whose size lies closest to a 16:9 box derived from the display. It then
 * checks the player config's playback settings to decide whether artwork may be shown. If it may,
 * an image load starts through the injected ImageLoader with an ArtworkLoadCallback bound to
 * callbackExecutor; otherwise artwork is cleared with a null pair. setArtwork must run on the main
 * thread and sends bitmaps either to an injected ArtworkListener or to the presenter's sink,
 * depending on an experiment flag. scaleToFit shrinks a bitmap so neither side exceeds a bound.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.util.LruCache;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ArtworkLoader {
    /**
     * URI of the most recent load started by loadArtwork; it is left as is when artwork is cleared
     * with nulls.
     */
    public Uri currentUri;
    public ImageRequestHandle requestHandle;
    public final Context context;
    /**
     * Resolved only in setArtwork's default path, to reach the ArtworkController whose sink gets
     * onArtworkLoaded.
     */
    private final Provider presenterProvider;
    /**
     * Cast to ComponentProvider to reach the PlayerComponent's artwork listener binding when the
     * experiment flag is on.
     */
    private final Provider listenerComponentProvider;
    /**
     * Asked for an ImageLoader at each load request, not at construction.
     */
    private final Provider imageLoaderProvider;
    public final AppConfig config;
    private final Executor callbackExecutor;
    public final Executor taskExecutor;
    /**
     * Plain LruCache with max size 4, so it holds at most four entries.
     */
    public final LruCache cache;
    /**
     * For example, a 1080x2400 display gives 1024 and a 600x480 display gives 600; loadArtwork
     * derives its 16:9 target from this value.
     */
    private final int maxDimension;

    /**
     * Keeps every provider unresolved; only maxDimension is computed here, from the display
     * metrics.
     */
    public ArtworkLoader(Context context, Provider presenterProvider, Provider listenerComponentProvider, Provider imageLoaderProvider, AppConfig config, Executor callbackExecutor, Executor taskExecutor) {
        this.context = context;
        this.presenterProvider = presenterProvider;
        this.listenerComponentProvider = listenerComponentProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.config = config;
        this.callbackExecutor = callbackExecutor;
        this.taskExecutor = taskExecutor;
        cache = new LruCache<>(4);
        int platformVersion = Util.SDK_INT;
        // Largest screen side, capped at 1024 pixels
        maxDimension = Math.min(1024,
                Math.max(context.getResources().getDisplayMetrics().heightPixels,
                context.getResources().getDisplayMetrics().widthPixels));
    }

    /**
     * Returns the same bitmap when both sides already fit within i, because the factor is capped
     * at 1. Otherwise it draws into a new ARGB_8888 bitmap scaled by the smaller of i/width and
     * i/height, keeping the aspect ratio. For example, 2000x1000 with i of 500 gives 0.25 and a
     * 500x250 result.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int i) {
        float width = (float)bitmap.getWidth();
        float height = (float)bitmap.getHeight();
        float min = Math.min(1.0f, Math.min((float)i / width, (float)i / height));
        if (!(min >= 1.0f)) {
            // Target sides are truncated to whole pixels.
            Bitmap createBitmap = Bitmap.createBitmap((int)(min * (float)bitmap.getWidth()), (int)(min * (float)bitmap.getHeight()), Bitmap.Config.ARGB_8888);
            int width2 = createBitmap.getWidth();
            int height2 = createBitmap.getHeight();
            float width3 = (float)bitmap.getWidth();
            float height3 = (float)bitmap.getHeight();
            float f2 = (float)width2;
            float f3 = (float)height2;
            Matrix matrix = new Matrix();
            float f4 = width2 / 2.0f;
            float f5 = height2 / 2.0f;
            // The scale pivots on the new bitmap's centre, and the source is drawn offset so that
            // its centre sits on that pivot; the scaled image then spans the new bitmap exactly.
            matrix.setScale(f2 / width3, f3 / height3, f4, f5);
            Canvas canvas = new Canvas(createBitmap);
            canvas.setMatrix(matrix);
            // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which gives filtered sampling while
            // shrinking.
            canvas.drawBitmap(bitmap, f4 - width3 / 2.0f, f5 - height3 / 2.0f, new Paint(2));
            return createBitmap;
        }
        return bitmap;
    }

    /**
     * Throws IllegalStateException off the main thread. If the snapshot's experiment config holds
     * flag 45737166 as a true boolean, it calls onArtworkChanged on the injected listener and
     * returns. In every other case, including a missing snapshot, it calls onArtworkLoaded on the
     * presenter's sink.
     */
    public final void setArtwork(Bitmap bitmap, Bitmap bitmap2) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        FlagStore flagStore = this.config.flagStore;
        if (flagStore.offset + 298 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = flagStore.snapshot;
        if (snapshot != null) {
            // A missing experiment config falls back to ExperimentMap.DEFAULT_INSTANCE, so the
            // flag lookup always has a map.
            ExperimentMap experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentMap.DEFAULT_INSTANCE;
            }
            // Only a flag whose valueCase is 1 has its value cast to Boolean; a missing flag or
            // any other case falls through to the sink.
            ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45737166L);
            if (flagValue == null) {
                flagValue = null;
            }
            // When this boolean flag is on, the bitmaps go to the injected listener
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                OptionalBinding binding = (OptionalBinding) ((PlayerComponent) ((ComponentHolder) ((ComponentProvider) listenerComponentProvider).source.get()).component).artworkListenerBinding;
                Optional explicitListener = (Optional) ((ValueHolder) binding.explicitBinding).value;
                InjectProvider defaultProvider = binding.defaultProvider;
                LazyProvider lazyProvider = new LazyProvider(defaultProvider);
                // An explicitly bound listener is used first; otherwise the default provider is
                // wrapped in a LazyProvider and asked for one.
                ArtworkListener listener = (ArtworkListener) (!explicitListener.isPresent() ? (ArtworkListener) lazyProvider.provider.get() : explicitListener.get());
                listener.onArtworkChanged(bitmap, bitmap2);
                return;
            }
        }
        ((ArtworkController) presenterProvider.get()).sink.onArtworkLoaded(bitmap, bitmap2);
    }

    /**
     * Chooses a thumbnail URI, decides whether artwork is allowed, then either starts an image
     * load or calls setArtwork(null, null). When optional is present it holds a Boolean: false,
     * combined with artworkDisabledWhenNotAllowed, suppresses artwork, while an absent value never
     * does. Since the clearing path goes through setArtwork, the call must be on the main thread
     * whenever it ends up clearing.
     */
    public final void loadArtwork(ThumbnailDetails details, Optional optional) {
        List thumbnails = details.thumbnails;
        boolean empty = thumbnails.isEmpty();
        // Set to 1 when the settings forbid artwork, which sends control to the clearing path even
        // if a URI was found.
        int skip = 0;
        int targetWidth;
        int targetHeight;
        Thumbnail closest;
        // Picks the thumbnail whose size is nearest to a 16:9 box of the maximum dimension
        if (!empty && (targetWidth = this.maxDimension) >= 0 && (targetHeight = targetWidth * 9 / 16) >= 0) {
            // With maxDimension 1024 the target is 1024x576. A 1280x720 thumbnail scores 256²+144²
            // = 86272 and a 640x360 one scores 384²+216² = 194112, so 1280x720 wins.
            int closestDistance = 0;
            closest = null;
            for (Thumbnail thumbnail : (List<Thumbnail>) thumbnails) {
                int dx = targetWidth - thumbnail.width;
                int dy = targetHeight - thumbnail.height;
                int distance = dx * dx + dy * dy;
                // Only a strictly smaller distance replaces the current pick, so on a tie the
                // earlier thumbnail in the list is kept.
                if (closest != null && distance >= closestDistance) {
                    continue;
                }
                closest = thumbnail;
                closestDistance = distance;
            }
        } else {
            closest = null;
        }
        Uri uri;
        // An empty thumbnail list leaves closest null, so uri is null and artwork is cleared
        // below.
        if (closest == null) {
            uri = null;
        } else {
            uri = (Uri) closest.uri.get();
        }
        // Settings come from cachedConfig when present. Otherwise this blocks on the first value
        // from configSource, using ClientConfig.DEFAULT_INSTANCE if none arrives. A missing store
        // or missing playbackSettings also falls back to the defaults. The lookup is repeated on
        // every read, so an uncached store is subscribed to more than once.
        PlayerConfigStore store = config.playerConfigStore;
        PlaybackSettings settings;
        if (store != null) {
            ClientConfig playerConfig;
            if (store.cachedConfig == null) {
                EventSource source = store.configSource;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstResultObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    source.subscribeObserver(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Any error other than NullPointerException is checked for fatal types and
                    // reported to ErrorReporter6. It is then rethrown as a NullPointerException
                    // with the original as its cause.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // Blocks until the first value arrives; a null result is replaced by the default
                // config.
                Object result = observer.blockingGet();
                playerConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                playerConfig = store.cachedConfig;
            }
            if (playerConfig != null) {
                ClientConfig playerConfig2;
                if (store.cachedConfig == null) {
                    EventSource source = store.configSource;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstResultObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        source.subscribeObserver(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    playerConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    playerConfig2 = store.cachedConfig;
                }
                // A config without playbackSettings is treated as if it held the defaults.
                settings = playerConfig2.playbackSettings;
                if (settings == null) {
                    settings = PlaybackSettings.DEFAULT_INSTANCE;
                }
            } else {
                settings = PlaybackSettings.DEFAULT_INSTANCE;
            }
        } else {
            settings = PlaybackSettings.DEFAULT_INSTANCE;
        }
        // When artworkDisabled is set, skip becomes 1 at once. Otherwise the settings are read
        // again to apply the second rule.
        if (!settings.artworkDisabled) {
            PlaybackSettings settings2;
            if (store != null) {
                ClientConfig playerConfig;
                if (store.cachedConfig == null) {
                    EventSource source = store.configSource;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstResultObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        source.subscribeObserver(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    playerConfig = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    playerConfig = store.cachedConfig;
                }
                if (playerConfig != null) {
                    ClientConfig playerConfig2;
                    if (store.cachedConfig == null) {
                        EventSource source = store.configSource;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstResultObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                            source.subscribeObserver(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        playerConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        playerConfig2 = store.cachedConfig;
                    }
                    settings2 = playerConfig2.playbackSettings;
                    if (settings2 == null) {
                        settings2 = PlaybackSettings.DEFAULT_INSTANCE;
                    }
                } else {
                    settings2 = PlaybackSettings.DEFAULT_INSTANCE;
                }
            } else {
                settings2 = PlaybackSettings.DEFAULT_INSTANCE;
            }
            // For example, artworkDisabledWhenNotAllowed with optional holding false skips the
            // load, while the same setting with optional empty or holding true still loads.
            if (settings2.artworkDisabledWhenNotAllowed && optional.isPresent() && !(Boolean) optional.get()) {
                skip = 1;
            }
        } else {
            skip = 1;
        }
        // Loading needs both a chosen URI and no skip; currentUri changes only on this path.
        if (uri != null && skip == 0) {
            this.currentUri = uri;
            ImageLoader imageLoader = (ImageLoader) imageLoaderProvider.get();
            Executor executor = this.callbackExecutor;
            ArtworkLoadCallback callback = new ArtworkLoadCallback(this);
            // ArtworkLoadCallback, which is given this loader, is paired with callbackExecutor
            // before being handed to the image loader.
            ExecutorBoundCallback boundCallback = new ExecutorBoundCallback(executor, callback);
            ImageOptionsBuilder builder;
            ImageOptionsBuilder optionsBuilder = builder = ImageRequestOptions.newBuilder();
            ImageOptionsFields fields = (ImageOptionsFields) builder;
            fields.optionEnabled = true;
            fields.presentBits |= 0x40;
            imageLoader.load(uri, boundCallback, optionsBuilder.build());
        } else {
            // Covers a missing URI or disallowed artwork; this clear goes through setArtwork's
            // main-thread check and routing.
            setArtwork(null, null);
        }
    }
}
