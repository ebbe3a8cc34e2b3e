/*
 * Runs playback on an ExoPlayer built in the constructor and turns its buf callbacks into
 * MediaPlayerListener calls. The constructor builds a cgh player from a cen builder and a cds load
 * control made here, hands this object to the player through g.a, and may switch on the objects in
 * the player's p and q when a config flag is true. setDataSource gives the player its single media
 * item, keyed by content id, itag and last-modified time and starting at startTimeMs, and stores
 * the config that setVolume scales by. The i and k callbacks cast the listener to
 * MediaPlayerCallbacks and write into its shared MediaPlayerState.
 */
package unnamed;

import java.util.Arrays;

import androidx.media3.common.util.Util;
import android.content.Context;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda0;
import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda2;
import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda3;
import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda4;
import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda6;
import androidx.media3.exoplayer.ExoPlayer$Builder$$ExternalSyntheticLambda7;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;

/**
 * Adapts an ExoPlayer to PlayerBackend and takes the player's events through buf. Handled events
 * go to a single MediaPlayerListener; the rest are left empty.
 */
public final class ExoBackedPlayer implements PlayerBackend, buf {
    /**
     * Assigned once from new cgh, so the casts to cgh throughout this class always hold.
     */
    private final ExoPlayer player;
    private final FormatStreamModel formatStream;
    private final long startTimeMs;
    /**
     * True in the only constructor, so setDataSource adds ".1" to the cache key and k maps errors
     * through MediaPlayerCallbacks.
     */
    private final boolean appendSuffix;
    private MediaPlayerListener listener = null;
    /**
     * Set by setDataSource; until then setVolume passes the left volume unscaled.
     */
    private PlayerConfigModel config = null;
    /**
     * Last state seen by i, starting at 0, so a repeated state sends no second onInfo.
     */
    private int lastState = 0;

    public ExoBackedPlayer(Context context, PlayerLoader playerLoader, FormatStreamModel formatStream, long startTimeMs, PlayerEnvironment formatStreamListener) {
        ExperimentFlag experimentFlag = null;

        dkb bandwidthMeter = new dkb();
        bandwidthMeter.c();
        czs trackSelector = new czs(bandwidthMeter);
        cti extractorsFactory = new cti();
        ddt serviceDescriptionProvider = new ddt();
        czt mediaSourceFactory = new czt(playerLoader, trackSelector, extractorsFactory, serviceDescriptionProvider);

        cen builder = new cen(
                context,
                new ExoPlayer$Builder$$ExternalSyntheticLambda6(context),
                new ExoPlayer$Builder$$ExternalSyntheticLambda7(mediaSourceFactory),
                new ExoPlayer$Builder$$ExternalSyntheticLambda2(context),
                new ExoPlayer$Builder$$ExternalSyntheticLambda3(),
                new ExoPlayer$Builder$$ExternalSyntheticLambda4(context),
                new cem());

        // Load control policy.
        HashMap priorityMap = new HashMap<>();
        priorityMap.put(clx.b.c, 144144000);
        ImmutableList whenReady = cds.a;
        Boolean backBufferKeyframe = Boolean.TRUE;
        ddq allocator = new ddq(true, 65520);
        backBufferKeyframe.booleanValue();
        // The load control's numeric settings are fixed here and are not read from any config.
        cds loadControl = new cds(allocator, 50000, 900000, 900000, 2000, false, 120000, priorityMap);
        // z marks the builder as used: setting g or building again throws IllegalStateException
        // once it is true, and it is set just before the player is built, so this builder serves
        // one player.
        if (builder.z) {
            throw new IllegalStateException();
        }
        builder.g = new ExoPlayer$Builder$$ExternalSyntheticLambda0(loadControl);

        if (builder.z) {
            throw new IllegalStateException();
        }
        builder.z = true;
        this.player = new cgh(builder);

        int zero = FormatUtil.ZERO;
        cgh impl = (cgh) player;
        ((cgh) player).g.a(this);

        FlagValues flagValues = formatStreamListener.flags;
        if (flagValues.startOffset + 95 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        LoadingConfigSource holder = flagValues.configSource;
        // Without a config source the flag check is skipped and p and q are left untouched.
        if (holder != null) {
            ClientConfig configConfig;
            // If no config is cached, it is read from the future. A null result falls back to
            // ClientConfig.DEFAULT_INSTANCE.
            if (holder.config == null) {
                bvkf configLoader = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                // The future is subscribed with this observer and blockingGet then blocks the
                // calling thread for its value; a NullPointerException passes through unchanged,
                // while any other failure is checked for fatal errors, reported to ErrorReporter6
                // and rethrown as the cause of a NullPointerException.
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    configLoader.e(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object result = resultHolder.blockingGet();
                configConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                configConfig = holder.config;
            }
            // A missing experiment config falls back to the default instance, so a missing flag
            // just leaves experimentFlag null.
            ExperimentConfig experimentConfig = configConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45618237L);
            if (flag != null) {
                experimentFlag = flag;
            }
            // The cast below expects a Boolean when valueCase is 1; only a true value goes on.
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                Object value = experimentFlag.value;
                if ((Boolean) value) {
                    impl = (cgh) player;
                    ((cgh) player).D();
                    bzd wakeLockManager = ((cgh) player).p;
                    // Each object's b guards the call, so a(true, c) runs at most once per object
                    // here.
                    if (!wakeLockManager.b) {
                        wakeLockManager.b = true;
                        wakeLockManager.a(true, wakeLockManager.c);
                    }
                    bzj wifiLockManager = ((cgh) player).q;
                    if (!wifiLockManager.b) {
                        wifiLockManager.b = true;
                        wifiLockManager.a(true, wifiLockManager.c);
                    }
                }
            }
        }

        this.formatStream = formatStream;
        this.startTimeMs = startTimeMs;
        this.appendSuffix = true;
    }

    @Override
    public final void a(bsl audioCapabilities) {
    }

    @Override
    public final void b(int repeatMode) {
    }

    @Override
    public final void c(buh trackGroups, bue trackSelection) {
    }

    @Override
    public final void d(boolean loading) {
        ExoPlayer p = player;
        // Values above 95 are reported as 100, so 96 gives 100 and 95 stays 95; the percentage is
        // read a second time for the value that is kept.
        int percent = p.getBufferedPercentage() > 95 ? 100 : p.getBufferedPercentage();
        MediaPlayerListener l = listener;
        if (l != null) {
            l.onBufferingUpdate(percent);
        }
    }

    @Override
    public final void e(boolean shuffleModeEnabled) {
    }

    @Override
    public final void f(btv error) {
    }

    @Override
    public final void g(boolean playWhenReady, int reason) {
    }

    @Override
    public final void h(bub playbackParameters) {
    }

    @Override
    public final void i(int playbackState) {
        MediaPlayerListener l = listener;
        if (l == null) {
            return;
        }
        // With no listener the method returns before this, so lastState is not updated. A new
        // state 2 sends onInfo 701 and any other new state 702; example: states 1, 2, 2, 3 give
        // 702, 701, nothing, then 702.
        if (playbackState != lastState) {
            lastState = playbackState;
            l.onInfo(playbackState == 2 ? 701 : 702, 0);
        }
        // State 3 marks the shared state prepared, stores the player's duration cut to int as
        // positionMs and starts playback through this backend, on every call with 3; state 4
        // reports completion.
        if (playbackState != 3) {
            if (playbackState == 4) {
                listener.onPlaybackCompleted();
            }
        } else {
            MediaPlayerCallbacks callbacks = (MediaPlayerCallbacks) l;
            MediaPlayerState state = callbacks.state;
            state.prepared = true;
            state.session.positionMs = (int) player.getDuration();
            callbacks.startPlayback(this);
        }
    }

    @Override
    public final void j(int repeatMode) {
    }

    @Override
    public final void k(bua error) {
        MediaPlayerListener l = listener;
        if (l == null) {
            return;
        }
        // The listener must be a MediaPlayerCallbacks here; with no current selection the error is
        // dropped with no callback at all.
        if (appendSuffix) {
            MediaPlayerCallbacks callbacks = (MediaPlayerCallbacks) l;
            MediaPlayerState state = callbacks.state;
            StreamSelection quality = state.selection;
            if (quality == null) {
                return;
            }
            long errorTime = state.timestampMs;
            PlayerErrorMapper recoveryStrategy = state.recoveryStrategy;
            Surface surface = state.surface;
            FormatStreamModel fsm = quality.formatStream;
            VideoStreamingData sd = quality.streamingData;
            // The error must be a cej; mapError gets the state's timestamp and surface and the
            // selection's format stream and streaming data.
            MappedPlayerError wrapped = recoveryStrategy.mapError((cej) error, errorTime, surface, null, fsm, false, sd);

            FlagValues flags = state.config.flags;
            if (flags.startOffset + 101 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            LoadingConfigSource holder = flags.configSource;
            // Resolved as in the constructor, blocking the calling thread when no config is
            // cached.
            if (holder != null) {
                ClientConfig cfg;
                if (holder.config == null) {
                    bvkf loader = holder.configFuture;
                    Object def = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver rh = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        loader.e(rh);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException outer = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        outer.initCause(t);
                        throw outer;
                    }
                    Object got = rh.blockingGet();
                    cfg = (ClientConfig) (got != null ? got : def);
                } else {
                    cfg = holder.config;
                }
                ExperimentConfig exp = cfg.experimentConfig;
                if (exp == null) {
                    exp = ExperimentConfig.DEFAULT_INSTANCE;
                }
                exp.getClass();
                ExperimentFlag f = (ExperimentFlag) exp.flags.get(45621336L);
                if (f == null) {
                    f = null;
                }
                // With flag 45621336 true, an error mapped as not retryable becomes retryable once
                // attemptCount has reached maxAttempts; example: maxAttempts 3 with attemptCount 3
                // sets it, attemptCount 2 leaves it false.
                if (f != null && f.valueCase == 1 && (Boolean) f.value
                        && !wrapped.retryable
                        && state.session.attemptCount.get() >= state.session.maxAttempts) {
                    wrapped.retryable = true;
                }
            }
            callbacks.onPlaybackError(wrapped, 0);
        } else {
            // Only error.a reaches the plain listener, with extra always 0.
            l.onError(error.a, 0);
        }
    }

    @Override
    public final void l(bua error) {
    }

    @Override
    public final void m(boolean playWhenReady, int state) {
    }

    @Override
    public final void n(bug oldPosition, bug newPosition, int reason) {
        // Only reasons 1 and 2 count as a finished seek; other position changes send nothing.
        if (reason == 1 || reason == 2) {
            MediaPlayerListener l = listener;
            if (l != null) {
                l.onSeekComplete();
            }
        }
    }

    @Override
    public final void o(boolean scrubbing) {
    }

    @Override
    public final void p(int timelineChangeReason, int windowChangeReason) {
    }

    @Override
    public final void q(buo tracks, int reason) {
    }

    @Override
    public final void r(buv metadata) {
    }

    @Override
    public final void s(bvc dimensions) {
        MediaPlayerListener l = listener;
        if (l != null) {
            // Fields b and c of dimensions are passed on as width and height.
            l.onVideoSizeChanged(this, dimensions.b, dimensions.c);
        }
    }

    @Override
    public final void t(float volume) {
    }

    @Override
    public final void u() {
    }

    @Override
    public final void v() {
    }

    @Override
    public final void w() {
    }

    @Override
    public final void x(int state) {
    }

    @Override
    public final void y() {
    }

    @Override
    public final int getVideoWidth() {
        cgh impl = (cgh) player;
        impl.D();
        long position = impl.q(impl.I);
        int unit = Util.SDK_INT;
        // The value from q(I) passes through unchanged when it is -9223372036854775807 or
        // Long.MIN_VALUE, and otherwise is divided by 1000 before the int cast; 4500000 gives
        // 4500.
        return (int) (position == -9223372036854775807L || position == Long.MIN_VALUE ? position : position / 1000L);
    }

    @Override
    public final int getVideoHeight() {
        throw null;
    }

    @Override
    public final int getCurrentPosition() {
        cgh impl = (cgh) player;
        impl.D();
        // r.a() is unboxed, so a null result throws NullPointerException.
        Object result = impl.r.a();
        return (Integer) result;
    }

    @Override
    public final void pausePlayback() {
        cgh impl = (cgh) player;
        impl.D();
        impl.A(false, 1);
    }

    @Override
    public final void prepare() {
        player.prepare();
    }

    @Override
    public final void releasePlayer() {
        player.release();
    }

    @Override
    public final void start() {
        cgh impl = (cgh) player;
        impl.D();
        impl.A(true, 1);
    }

    @Override
    public final void seekTo(int positionMs) {
    }

    @Override
    public final void setDataSource(Context context, Uri uri, Map headers, PlayerConfigModel config) {
        FormatStreamModel fs = formatStream;
        FormatStreamProto streamInfo = fs.proto;
        int itag = streamInfo.itag;
        String mimeType = streamInfo.mimeType;
        long lmt = streamInfo.lastModified;
        String itagStr = ItagFormatter.formatWithColon(itag, mimeType);
        // The key joins contentId, the formatted itag and lastModified with dots before the ".1"
        // suffix; contentId "v" with lastModified 7 gives "v." plus itagStr plus ".7.1".
        String key = fs.contentId + "." + itagStr + "." + lmt;

        btf builder = new btf();
        builder.c = key + (appendSuffix ? ".1" : "");
        builder.b = fs.uri;
        btq source = builder.a();
        Object[] items = new Object[]{source};
        // Checks the single item for null, naming its index in the exception message.
        for (int i = 0; i <= 0; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        ExoPlayer p = player;
        ImmutableList immutable = ImmutableList.copyOf(Arrays.copyOf(items, 1));
        cgh impl = (cgh) p;
        impl.D();
        List mediaSources = new ArrayList<>();
        // impl.k.a turns each item into an entry of mediaSources, and x then receives the list
        // with index 0 and startTimeMs.
        for (int i = 0; i < immutable.size(); i++) {
            mediaSources.add(impl.k.a((btq) immutable.get(i)));
        }
        long startMs = startTimeMs;
        impl.D();
        impl.x(mediaSources, 0, startMs, false);
        // Stored only after x returns, so a throw from the player leaves the previous config in
        // place.
        this.config = config;
    }

    @Override
    public final void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public final void setListener(MediaPlayerListener listener) {
        // A null argument is ignored, so once set the listener can be replaced but never cleared.
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public final void setPlaybackParams(PlaybackParams playbackParams) {
        // allowDefaults fills an unset speed or pitch with defaults, so getSpeed and getPitch work
        // on params that set only one of them.
        PlaybackParams complete = playbackParams.allowDefaults();
        bub speed = new bub(complete.getSpeed(), complete.getPitch());
        ExoPlayer p = player;
        p.i(speed);
    }

    @Override
    public final void setLooping(boolean looping) {
        player.n(looping);
    }

    @Override
    public final void setSurface(Surface surface) {
        try {
            ExoPlayer p = player;
            ((cgh) p).D();
            ((cgh) p).y(surface);
            // A null surface sends 0 for both values and any other surface sends -1; an
            // IllegalStateException from these calls is swallowed.
            int dims = (surface == null) ? 0 : -1;
            ((cgh) p).t(dims, dims);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final void setVolume(float left, float right) {
        // Only left is used: it is scaled by the config's volume multiplier and clamped to 0..1,
        // with NaN giving 0, then set as the player's single volume. Example: 0.5 with multiplier
        // 3 gives 1.5, sent as 1.0.
        float l = left;
        PlayerConfigModel config = this.config;
        if (config != null) {
            l = left * config.volumeMultiplier();
            if (Float.isNaN(l) || l <= 0.0f) {
                l = 0.0f;
            } else {
                l = Math.min(l, 1.0f);
            }
        }
        left = l;
        player.setVolume(left);
    }

    @Override
    public final void setStartPosition(long positionMs, int mode) {
        ExoPlayer p = player;
        cgh impl = (cgh) p;
        impl.D();
        long pos = impl.q(impl.I);
        int unit = Util.SDK_INT;
        // Seeks only when the target differs by more than 25 from the current position, converted
        // as in getVideoWidth; with current 10020, target 10000 is skipped and target 9990 seeks.
        if (Math.abs(positionMs - (pos == -9223372036854775807L || pos == Long.MIN_VALUE ? pos : pos / 1000L)) > 25L) {
            impl.D();
            int idx = impl.o(impl.I);
            // An index of -1 is replaced by 0, so the seek targets the first item.
            if (idx == -1) {
                idx = 0;
            }
            bsn sn = (bsn) p;
            sn.b(idx, positionMs, false);
        }
    }
}
