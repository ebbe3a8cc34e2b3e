/*
 * Keeps a DualSurfaceVideoView's secondary Surface, ready flag and generation counter in step with
 * its TextureView's SurfaceTexture. When the texture becomes available, the listener sizes its
 * buffer, advances the generation, replaces the Surface and reports it. When the texture is
 * destroyed, an experiment flag from the surface config chooses between retiring the Surface with
 * its current generation and releasing it with a plain destroy report. Both destroy paths return
 * true.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.util.concurrent.atomic.AtomicLong;

final class SurfaceTextureListenerImpl implements TextureView.SurfaceTextureListener {
    final DualSurfaceVideoView host;

    public SurfaceTextureListenerImpl(DualSurfaceVideoView host) {
        this.host = host;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The buffer is sized only when both video dimensions are positive; otherwise the texture
        // keeps its default size.
        int width2 = this.host.videoWidth2;
        if (width2 > 0 && this.host.videoHeight2 > 0) {
            surfaceTexture.setDefaultBufferSize(width2, this.host.videoHeight2);
        }
        this.host.secondaryReady = true;
        // The generation is advanced before the Surface is made, so the value reported identifies
        // this Surface; a counter at 3 becomes 4, and 4 is sent.
        AtomicLong generation = this.host.secondaryGeneration;
        generation.incrementAndGet();
        // Any earlier Surface is released before it is replaced.
        if (this.host.surface != null) {
            this.host.surface.release();
        }
        this.host.surface = new Surface(surfaceTexture);
        SurfaceListener listener2 = this.host.callback;
        if (listener2 instanceof SurfaceLifecycleListener) {
            ((SurfaceLifecycleListener) listener2).onSurfaceAvailable(this.host.surface, generation.get());
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        FlagValues flags = this.host.config.surfaceFlags;
        if (flags.counter + 401 >= 0) {
            boolean flagState = FlagRegistry.state.state;
        }
        boolean flagState = FlagRegistry.state.state;
        ConfigState configSource = flags.configSource;
        // Without a config source the flag is skipped and the plain destroy path runs.
        if (configSource != null) {
            ConfigPayload config;
            if (configSource.config == null) {
                // No cached config yet: load it synchronously, falling back to the default
                bvkf configFuture = configSource.configFuture;
                Object defaultConfig = ConfigPayload.DEFAULT;
                BlockingObserver result = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    configFuture.e(result);
                } catch (NullPointerException e) {
                    // This uses the same error handling as the base view's constructor:
                    // NullPointerException passes through, and any other throwable is reported and
                    // wrapped in one.
                    throw e;
                } catch (Throwable e2) {
                    Exceptions.throwIfFatal(e2);
                    ErrorReporter6.onError(e2);
                    NullPointerException res2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    res2.initCause(e2);
                    throw res2;
                }
                Object loaded = result.blockingGet();
                config = (ConfigPayload) (loaded != null ? loaded : defaultConfig);
            } else {
                config = configSource.config;
            }
            ExperimentConfig experiments = config.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag)experiments.flags.get(Long.valueOf(45791376L));
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // The host's Surface is detached first and released only after onSurfaceRetired,
                // so the listener gets a Surface that has not yet been released.
                Surface toCleanup = this.host.surface;
                this.host.surface = null;
                this.host.secondaryReady = false;
                // getAndIncrement reports the generation the Surface had: a counter at 4 sends 4
                // and leaves 5.
                long gen = this.host.secondaryGeneration.getAndIncrement();
                SurfaceListener listener2 = this.host.callback;
                if (listener2 instanceof SurfaceLifecycleListener) {
                    ((SurfaceLifecycleListener) listener2).onSurfaceRetired(toCleanup, gen);
                }
                if (toCleanup != null) {
                    toCleanup.release();
                }
                // Returning true tells the TextureView to release the SurfaceTexture itself.
                return true;
            }
        }
        // On the plain path the Surface is released and cleared, the generation advances, and
        // onSurfaceDestroyed receives null rather than the Surface.
        if (this.host.surface != null) {
            this.host.surface.release();
            this.host.surface = null;
        }
        this.host.secondaryReady = false;
        this.host.secondaryGeneration.incrementAndGet();
        SurfaceListener listener3 = this.host.callback;
        if (listener3 instanceof SurfaceLifecycleListener) {
            ((SurfaceLifecycleListener) listener3).onSurfaceDestroyed(null);
            return true;
        }
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
