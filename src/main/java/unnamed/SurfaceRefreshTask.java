/*
 * Brings up a secondary video surface for the renderer's view and hands it to the view's listener.
 * It gets the controller, unwraps a DelegatingVideoView, and acts only on a MultiSurfaceVideoView.
 * A boolean experiment flag from the view's config picks between a TextureView path, which wraps
 * the view's SurfaceTexture in a Surface, and a secondary SurfaceView path. On either path a
 * missing view is first created and the run ends, so a later run finishes the work. The listener
 * is told only when it is a SurfaceLifecycleListener and a usable surface exists.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

public final class SurfaceRefreshTask implements Runnable {
    public final BaseVideoRenderer renderer;

    public SurfaceRefreshTask(BaseVideoRenderer baseVideoRenderer) {
        this.renderer = baseVideoRenderer;
    }

    @Override
    public final void run() {
        MediaSourceController controller =
                (MediaSourceController) this.renderer.controllerFactory.factory.get();
        VideoView videoView = null;
        if (controller != null) {
            VideoView hostView = controller.surfaceHost.videoView;
            // Only a DelegatingVideoView is unwrapped; any other host leaves videoView null, so
            // the check below fails and run returns without action.
            if (hostView instanceof DelegatingVideoView) {
                videoView = ((DelegatingVideoView) hostView).delegate;
            }
            if (videoView instanceof MultiSurfaceVideoView) {
                MultiSurfaceVideoView multiSurfaceVideoView = (MultiSurfaceVideoView) videoView;
                FlagValues flagValues = multiSurfaceVideoView.config.flagValues;
                boolean offsetNonNegative = flagValues.startOffset + 464 >= 0;
                boolean flagsEnabled = Flags.state.enabled;
                boolean flagsEnabledAgain = Flags.state.enabled;
                LoadingConfigSource configHolder = flagValues.configSource;
                // Without a config source the flag is not consulted and the SurfaceView path runs.
                if (configHolder != null) {
                    RootConfig root = configHolder.config;
                    // A config not yet loaded is requested from the loader through a result
                    // holder. A null result falls back to RootConfig.DEFAULT_INSTANCE, as a
                    // missing experiment config falls back to its default below.
                    if (root == null) {
                        bvkf configLoader = configHolder.configFuture;
                        Object defaultRoot = RootConfig.DEFAULT_INSTANCE;
                        ResultHolder resultHolder = new BlockingResultHolder();
                        configLoader.i(resultHolder);
                        Object result = resultHolder.awaitResult();
                        if (result == null) {
                            result = defaultRoot;
                        }
                        root = (RootConfig) result;
                    }
                    ExperimentConfig experimentConfig = root.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45831644L);
                    // The TextureView path is taken only when the flag exists, its value case is
                    // 1, and that value, read as a Boolean, is true; otherwise control drops to
                    // the SurfaceView path.
                    if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                        TextureView textureView = multiSurfaceVideoView.textureView;
                        // A missing TextureView is added and the run ends; the surface is handed
                        // over on a later run.
                        if (textureView == null) {
                            multiSurfaceVideoView.addTextureView();
                            return;
                        }
                        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                        Surface surface = multiSurfaceVideoView.surface;
                        // Until the TextureView has a SurfaceTexture there is nothing to wrap, so
                        // nothing happens yet.
                        if (surfaceTexture == null) {
                            return;
                        }
                        SurfaceListener surfaceListener = multiSurfaceVideoView.listener;
                        if (!(surfaceListener instanceof SurfaceLifecycleListener)) {
                            return;
                        }
                        SurfaceLifecycleListener surfaceLifecycleListener = (SurfaceLifecycleListener) surfaceListener;
                        // A missing or invalid Surface is replaced by a new one over the current
                        // SurfaceTexture, and any old one is released first.
                        if (surface == null || !surface.isValid()) {
                            Surface oldSurface = multiSurfaceVideoView.surface;
                            if (oldSurface != null) {
                                oldSurface.release();
                            }
                            multiSurfaceVideoView.surface = new Surface(surfaceTexture);
                        }
                        // The listener gets the view's current surface together with the current
                        // secondary generation value.
                        surfaceLifecycleListener.onSurfaceAvailable(multiSurfaceVideoView.surface, multiSurfaceVideoView.secondaryGeneration.get());
                        return;
                    }
                }
                SurfaceView surfaceView = multiSurfaceVideoView.secondarySurfaceView;
                // As on the texture path, a missing SurfaceView is added and nothing more happens
                // this run.
                if (surfaceView == null) {
                    multiSurfaceVideoView.addSecondarySurfaceView();
                } else if (multiSurfaceVideoView.secondaryHolder != null) {
                    Surface holderSurface = surfaceView.getHolder().getSurface();
                    // An invalid holder surface means the view is not ready, so the listener is
                    // not called.
                    if (holderSurface == null || !holderSurface.isValid()) {
                        return;
                    }
                    SurfaceListener holderListener = multiSurfaceVideoView.listener;
                    if (!(holderListener instanceof SurfaceLifecycleListener)) {
                        return;
                    }
                    ((SurfaceLifecycleListener) holderListener).onSurfaceAvailable(holderSurface, multiSurfaceVideoView.secondaryGeneration.get());
                } else {
                    return;
                }
            }
            return;
        }
        // Reached only when the controller factory yields no controller.
        throw new IllegalStateException();
    }
}
