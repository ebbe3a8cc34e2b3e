/*
 * Drives the renderer for one SpoilerOverlay and times the automatic hide. startPlayback attaches
 * the overlay's callbacks to the renderer, and stopPlayback restarts the renderer without them and
 * cancels the pending hide. scheduleHide replaces that pending hide with a new delayed HideTask,
 * and hide tears the overlay down to default settings. All state except the hide future lives on
 * the host overlay.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Observer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.Futures;

public final class SpoilerPlaybackController {
    public final SpoilerOverlay host;
    /**
     * Built once and reused for every scheduled hide.
     */
    private final Runnable hideTask;
    private ListenableFuture hideFuture;

    public SpoilerPlaybackController(SpoilerOverlay overlay) {
        this.host = overlay;
        this.hideTask = new HideTask(this);

        // Starting from an already cancelled future lets stopPlayback and scheduleHide call cancel
        // before anything has been scheduled.
        ListenableFuture future = Futures.immediateCancelledFuture();
        this.hideFuture = future;
    }

    public final void startPlayback() {
        SpoilerOverlay outer = this.host;
        Surface surface = outer.surface;
        if (outer.enabled) {
            FastZapOverlayController zapState = outer.playbackState;
            // Plays only when the overlay is enabled, every zap show condition holds and a surface
            // exists; otherwise nothing happens.
            if (zapState.enabled && zapState.view != null && zapState.canShow() && surface != null) {
                outer.spoilerList.getTitle();
                SessionController2 renderer = outer.renderer;
                renderer.startWithListener(outer.spoilerList.getTitle().text, surface, outer.callbacks);
            }
        }
    }

    /**
     * Re-decides playback after the show conditions changed: starts it when the overlay is enabled,
     * every show condition holds and a surface is live (startPlayback's own test), otherwise stops
     * it. The tenx view's controller does the same after a spoiler-mode change.
     */
    public final void update() {
        SpoilerOverlay outer = this.host;
        FastZapOverlayController zapState = outer.playbackState;
        if (outer.enabled && zapState.enabled && zapState.view != null && zapState.canShow() && outer.surface != null) {
            startPlayback();
        } else {
            stopPlayback();
        }
    }

    public final void stopPlayback() {
        SpoilerOverlay outer = this.host;
        Surface surface = outer.surface;
        // Without a non-empty title or a surface, the renderer is left alone, but the pending hide
        // is still cancelled.
        if (!TextUtils.isEmpty(outer.spoilerList.getTitle()) && surface != null) {
            outer.spoilerList.getTitle();
            SessionController2 renderer = outer.renderer;
            renderer.start(outer.spoilerList.getTitle().text, surface);
        }
        this.hideFuture.cancel(false);
    }

    public final void scheduleHide(long duration) {
        this.hideFuture.cancel(false);
        ListeningScheduledExecutorService scheduler = this.host.scheduler;
        Runnable task = this.hideTask;
        // Negative durations clamp to zero, so -5 runs the hide without delay, while 3 runs it
        // after three seconds.
        long clamped = Math.max(0L, duration);
        TimeUnit unit = TimeUnit.SECONDS;
        ListenableFuture scheduled = scheduler.schedule(task, clamped, unit);
        this.hideFuture = scheduled;
    }

    public final void hide(boolean releaseSurface) {
        SpoilerOverlay outer = this.host;

        View overlayView = outer.overlayView;
        if (overlayView != null) {
            overlayView.setVisibility(8);
        }
        TextView captionView = outer.captionView;
        if (captionView != null) {
            captionView.setVisibility(8);
        }

        this.stopPlayback();

        List listeners = outer.listeners;
        // Each listener is given onValueCallback to observe, so later values reach loadSpoilers.
        for (Object o : listeners) {
            FutureBase future = (FutureBase) o;
            Observer callback = outer.onValueCallback;
            future.observe(callback);
        }

        FastZapOverlayController zapState = outer.playbackState;
        zapState.reset();

        outer.currentStyle = null;

        // The surface is released only on request; when it is kept, a later startPlayback can
        // reuse it.
        if (releaseSurface) {
            Surface surface = outer.surface;
            if (surface != null) {
                surface.release();
                outer.surface = null;
            }
        }

        // Settings return to a default with an empty id, matching the overlay's constructor.
        TenxSettingsHolder builder = TenxSettings.createDefault();
        StringCharSequence emptyTitle = new StringCharSequence("");
        TenxConfigBuilder tenxBuilder = (TenxConfigBuilder) builder;
        tenxBuilder.tenxId = emptyTitle;
        TenxSettings settings = builder.getSettings();
        outer.spoilerList = settings;
    }
}
