/*
 * Carries out one queued teardown of a SurfaceRenderer, and acts only if its generation still
 * equals the renderer's teardownSequence, so a request overtaken by a newer one does nothing. On a
 * match it clears teardownPending and surfaceReady. If an output surface is held, it also detaches
 * the texture, drops the surface, marks a re-attach as needed and clears the EGL surface.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.CountDownLatch;

public final class ClearRendererTask implements Runnable {
    public final SurfaceRenderer renderer;
    public final int generation;
    public final CountDownLatch doneLatch;

    public ClearRendererTask(SurfaceRenderer renderer, int generation, CountDownLatch doneLatch) {
        this.renderer = renderer;
        this.generation = generation;
        this.doneLatch = doneLatch;
    }

    @Override
    public final void run() {
        SurfaceRenderer renderer = this.renderer;
        CountDownLatch doneLatch = this.doneLatch;
        try {
            try {
                int activeSeq = renderer.teardownSequence.get();
                // A stale task, e.g. generation 2 while teardownSequence reads 3, skips every step
                // below but still releases the latch.
                if (this.generation == activeSeq) {
                    renderer.teardownPending = false;
                    renderer.surfaceReady = false;
                    Surface surface = renderer.outputSurface;
                    if (surface != null) {
                        renderer.detachTexture();
                        renderer.outputSurface = null;
                        renderer.needsAttach = true;
                        EglContextState eglState = renderer.eglController;
                        eglState.setSurface(null);
                    }
                }
            } catch (Exception e) {
                renderer.reportError(e);
            }
        } finally {
            // The finally block counts down the latch on every path, even when reportError itself
            // throws, so a thread waiting on it is never left blocked.
            doneLatch.countDown();
        }
    }
}
