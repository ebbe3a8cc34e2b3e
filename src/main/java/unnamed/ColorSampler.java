/*
 * Measures how often sampled video frames lie near a configured target colour. The constructor
 * reads the match ratio, colour tolerance, staleness window and target colour from the request's
 * config. scheduleSample arms a 1000 ms run of copyFromSurface, which copies the video surface
 * into a 10x10 bitmap with PixelCopy. PixelCopyListener passes a successful copy to recordSample,
 * and rescheduleSample schedules the next run unless sampling has gone stale. drainStats cancels
 * the pending run and returns and resets the counters, and every method touching counters,
 * timestamps or the pending future does so under this object's lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.view.PixelCopy;
import android.view.Surface;

import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ColorSampler {
    /**
     * Frames scored since the last drainStats; matchCount counts those reaching minMatchRatio.
     * Both reset together.
     */
    private int sampleCount;
    private int matchCount;
    public final PlayerHolder host;
    private final HandlerSupplier handlerSupplier;
    private final UntypedValueSupplier configSupplier;
    private final UntypedValueSupplier surfaceSupplier;
    /**
     * Zero turns the staleness check in rescheduleSample off.
     */
    private final long staleMillis;
    private final float minMatchRatio;
    private final int targetRed;
    private final int targetGreen;
    private final int targetBlue;
    private final int colorTolerance;
    /**
     * Its 10x10 size matches the 100 pixels, read with stride 10, that recordSample scores.
     */
    public final Bitmap sampleBitmap;
    private long lastSampleTime;
    /**
     * Non-null while a run is scheduled; scheduleSample arms a timer only when it is null, so
     * repeated calls do not stack timers.
     */
    private Future pendingCopy;
    private final ScheduledExecutorService executor;

    /**
     * configSupplier and surfaceSupplier are cast in copyFromSurface to PlayerSupplier and
     * PlayerIdSupplier, so other types fail there with ClassCastException, not here.
     */
    public ColorSampler(ScheduledExecutorService executor, HandlerSupplier handlerSupplier, PlayerRequest request, PlayerHolder host, UntypedValueSupplier configSupplier, UntypedValueSupplier surfaceSupplier) {
        this.executor = executor;
        this.host = host;
        this.configSupplier = configSupplier;
        this.surfaceSupplier = surfaceSupplier;
        // Each value is read from the config, blocking on the config stream when it is not loaded yet.
        LoadingConfigSource configHolder = request.configHolder;
        ConfigRoot config;
        if (configHolder.config == null) {
            bvkf configFuture = configHolder.configFuture;
            ConfigRoot defaultInstance = ConfigRoot.defaultInstance;
            BlockingResultHolder defaultResultHolder = new DefaultResultHolder();
            // A NullPointerException passes through unchanged; any other Throwable goes to
            // Exceptions.throwIfFatal, is reported to GlobalErrorHandler and is rethrown as the
            // cause of a new NullPointerException.
            try {
                configFuture.e(defaultResultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                GlobalErrorHandler.report(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            Object result = defaultResultHolder.getResult();
            // A null result falls back to ConfigRoot.defaultInstance, so config is never null
            // below.
            config = (ConfigRoot) (result != null ? result : defaultInstance);
        } else {
            config = configHolder.config;
        }
        MediaConfig media = config.media;
        // Missing media or buffer sections fall back to their default instances; the next three
        // blocks repeat this same path.
        BufferConfig bufferConfig = (media == null ? MediaConfig.defaultInstance : media).bufferConfig;
        this.minMatchRatio = (bufferConfig == null ? BufferConfig.defaultInstance : bufferConfig).minMatchRatio;
        LoadingConfigSource configHolder2 = request.configHolder;
        ConfigRoot config2;
        if (configHolder2.config == null) {
            bvkf configFuture2 = configHolder2.configFuture;
            ConfigRoot defaultInstance2 = ConfigRoot.defaultInstance;
            BlockingResultHolder defaultResultHolder2 = new DefaultResultHolder();
            try {
                configFuture2.e(defaultResultHolder2);
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                GlobalErrorHandler.report(th2);
                NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException2.initCause(th2);
                throw nullPointerException2;
            }
            Object result2 = defaultResultHolder2.getResult();
            config2 = (ConfigRoot) (result2 != null ? result2 : defaultInstance2);
        } else {
            config2 = configHolder2.config;
        }
        MediaConfig media2 = config2.media;
        BufferConfig bufferConfig2 = (media2 == null ? MediaConfig.defaultInstance : media2).bufferConfig;
        this.colorTolerance = (bufferConfig2 == null ? BufferConfig.defaultInstance : bufferConfig2).colorTolerance;
        LoadingConfigSource configHolder3 = request.configHolder;
        ConfigRoot config3;
        if (configHolder3.config == null) {
            bvkf configFuture3 = configHolder3.configFuture;
            ConfigRoot defaultInstance3 = ConfigRoot.defaultInstance;
            BlockingResultHolder defaultResultHolder3 = new DefaultResultHolder();
            try {
                configFuture3.e(defaultResultHolder3);
            } catch (NullPointerException e3) {
                throw e3;
            } catch (Throwable th3) {
                Exceptions.throwIfFatal(th3);
                GlobalErrorHandler.report(th3);
                NullPointerException nullPointerException3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException3.initCause(th3);
                throw nullPointerException3;
            }
            Object result3 = defaultResultHolder3.getResult();
            config3 = (ConfigRoot) (result3 != null ? result3 : defaultInstance3);
        } else {
            config3 = configHolder3.config;
        }
        MediaConfig media3 = config3.media;
        BufferConfig bufferConfig3 = (media3 == null ? MediaConfig.defaultInstance : media3).bufferConfig;
        this.staleMillis = (bufferConfig3 == null ? BufferConfig.defaultInstance : bufferConfig3).staleMillis;
        LoadingConfigSource configHolder4 = request.configHolder;
        ConfigRoot config4;
        if (configHolder4.config == null) {
            bvkf configFuture4 = configHolder4.configFuture;
            ConfigRoot defaultInstance4 = ConfigRoot.defaultInstance;
            BlockingResultHolder defaultResultHolder4 = new DefaultResultHolder();
            try {
                configFuture4.e(defaultResultHolder4);
            } catch (NullPointerException e4) {
                throw e4;
            } catch (Throwable th4) {
                Exceptions.throwIfFatal(th4);
                GlobalErrorHandler.report(th4);
                NullPointerException nullPointerException4 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException4.initCause(th4);
                throw nullPointerException4;
            }
            Object result4 = defaultResultHolder4.getResult();
            config4 = (ConfigRoot) (result4 != null ? result4 : defaultInstance4);
        } else {
            config4 = configHolder4.config;
        }
        MediaConfig media4 = config4.media;
        BufferConfig bufferConfig4 = (media4 == null ? MediaConfig.defaultInstance : media4).bufferConfig;
        // Only the RGB channels are kept, so the colour's alpha never affects matching.
        int targetColor = (bufferConfig4 == null ? BufferConfig.defaultInstance : bufferConfig4).targetColor;
        this.targetRed = Color.red(targetColor);
        this.targetGreen = Color.green(targetColor);
        this.targetBlue = Color.blue(targetColor);
        this.sampleBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        this.handlerSupplier = handlerSupplier;
    }

    /**
     * Cancels any scheduled run without interrupting one in progress. With samples it returns the
     * match share to two decimals, with a dot from Locale.US, and the sample count, e.g. 3 matches
     * of 4 gives "m.0.75;t.4", then zeroes both counters; with none it returns an empty string.
     */
    public final String drainStats() {
        String format;
        synchronized (this) {
            Future pendingCopy = this.pendingCopy;
            if (pendingCopy != null) {
                pendingCopy.cancel(false);
                this.pendingCopy = null;
            }
            if (this.sampleCount == 0) {
                format = "";
            } else {
                format = String.format(Locale.US, "m.%.2f;t.%d", Float.valueOf((float) this.matchCount / this.sampleCount), Integer.valueOf(this.sampleCount));
                this.sampleCount = 0;
                this.matchCount = 0;
            }
        }
        return format;
    }

    /**
     * A pixel matches when its Euclidean RGB distance to the target is below colorTolerance: for
     * target (255,0,0) and pixel (250,3,4) the distance is sqrt(25+9+16), about 7.07, a match at
     * tolerance 10. The frame counts when the matching share reaches minMatchRatio inclusively,
     * e.g. 60 of 100 gives 0.6, enough for 0.5. The bitmap must be at least 10x10 for getPixels.
     */
    public final synchronized void recordSample(Bitmap bitmap) {
        int[] iArr = new int[100];
        bitmap.getPixels(iArr, 0, 10, 0, 0, 10, 10);
        float matchCount = 0.0f;
        for (int i = 0; i < 100; i++) {
            int pixel = iArr[i];
            double redDistance = Math.pow(this.targetRed - Color.red(pixel), 2.0d);
            double blueDistance = Math.pow(this.targetBlue - Color.blue(pixel), 2.0d);
            double distance = redDistance + Math.pow(this.targetGreen - Color.green(pixel), 2.0d) + blueDistance;
            if (Math.sqrt(distance) < this.colorTolerance) {
                matchCount += 1.0f;
            }
        }
        if (matchCount / 100.0f >= this.minMatchRatio) {
            this.matchCount++;
        }
        this.sampleCount++;
    }

    /**
     * Does nothing when the session marks sampling disabled, when there is no video view, when the
     * delegate reports a secure surface, or when the surface is missing or invalid. A null session
     * counts as enabled, and a null delegate passes the secure check as UNKNOWN but then has no
     * surface.
     */
    public final void copyFromSurface() {
        synchronized (this) {
            SessionInfo session = ((PlayerSupplier) this.configSupplier).player.sessionState.repeatCount;
            if (!Boolean.TRUE.equals(session == null ? false : session.dispatcher.samplingDisabled)) {
                VideoView videoView = ((PlayerIdSupplier) this.surfaceSupplier).state.videoView;
                if (videoView != null) {
                    VideoView delegate = ((DelegatingVideoView) videoView).delegate;
                    if ((delegate != null ? delegate.getSurfaceType() : SurfaceType.UNKNOWN) != SurfaceType.SECURE_SURFACE) {
                        Surface surface;
                        if (delegate != null) {
                            surface = delegate.getSurface();
                        } else {
                            surface = null;
                        }
                        if (surface != null && surface.isValid()) {
                            // The copy completes asynchronously on the handler from
                            // handlerSupplier, so this lock does not cover it; recordSample takes
                            // the lock again when the listener runs.
                            PixelCopy.request(surface, this.sampleBitmap, new PixelCopyListener(this), (Handler) this.handlerSupplier.get());
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls made while a run is pending only refresh lastSampleTime, which is what keeps
     * rescheduleSample from treating sampling as stale.
     */
    public final void scheduleSample() {
        synchronized (this) {
            this.lastSampleTime = SystemClock.elapsedRealtime();
            if (this.pendingCopy == null) {
                Runnable command = this::copyFromSurface;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                SampleRunnable command2 = new SampleRunnable(this, command, unit);
                this.pendingCopy = this.executor.schedule(command2, 1000L, unit);
            }
        }
    }

    /**
     * Needs a pending future; with DebugFlags.debugEnabled a null one throws a
     * NullPointerException at once. A cancelled future schedules nothing. Otherwise, with
     * staleMillis non-zero, the future is cleared once more than staleMillis has passed since the
     * last scheduleSample, e.g. 5000 with a last call at 10000 and now 16000. Else the command is
     * scheduled again 1000 of the given unit later.
     */
    public final void rescheduleSample(Runnable command, TimeUnit unit) {
        synchronized (this) {
            Future pendingCopy = this.pendingCopy;
            if (DebugFlags.debugEnabled && pendingCopy == null) {
                throw null;
            }
            if (!pendingCopy.isCancelled()) {
                if (this.staleMillis != 0 && SystemClock.elapsedRealtime() - this.lastSampleTime > this.staleMillis) {
                    this.pendingCopy = null;
                } else {
                    SampleRunnable command2 = new SampleRunnable(this, command, unit);
                    this.pendingCopy = this.executor.schedule(command2, 1000L, unit);
                }
            }
        }
    }
}
