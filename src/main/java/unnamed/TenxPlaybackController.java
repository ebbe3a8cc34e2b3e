/*
 * Drives playback for an UnpluggedTenxView using its texture surface, view holder and current
 * settings. startPlayback starts only when isPlaybackReady holds. stopPlayback also cancels the
 * pending retry runnable. reset hides the views, stops playback, swaps in fresh settings and can
 * release the surface.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Surface;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;

public final class TenxPlaybackController {
    public final Runnable retryRunnable;
    final UnpluggedTenxView view;
    
    public TenxPlaybackController(UnpluggedTenxView view) {
        this.view = view;
        // Created once per controller. stopPlayback removes it from the view's queued callbacks.
        retryRunnable = new TenxHideTask(this);
    }

    public final void reset(boolean freeSurface) {
        UnpluggedTenxView view = this.view;

        view.container.setVisibility(8);
        view.titleView.setVisibility(8);
        view.viewHolder.reset();
        view.interactionHandler = null;

        stopPlayback();
        // currentState is replaced only after stopPlayback, so stopPlayback still reads the old
        // title.
        TenxSettingsHolder t = TenxSettings.newHolder();
        StringCharSequence s = new StringCharSequence("");
        ((TenxConfigBuilder) t).tenxId = s;
        view.currentState = t.getSettings();

        if(freeSurface) {
            TenxSurfaceListener listener = view.textureListener;
            Surface surface = listener.surface;
            if(surface != null) {
                // Releasing and clearing the surface keeps isPlaybackReady false until a new
                // surface is set.
                surface.release();
                listener.surface = null;
            }
        }
    }

    public final void startPlayback() {
        if(isPlaybackReady()) {
            UnpluggedTenxView view = this.view;
            Surface surface = view.textureListener.surface;
            view.layoutHelper.startWithListener(view.currentState.getTitle().text, surface, view.animatorListener);
        }
    }

    public final void stopPlayback() {
        UnpluggedTenxView view = this.view;

        // An empty title or a missing surface skips the layoutHelper call, but the callbacks are
        // still removed.
        if(!TextUtils.isEmpty(view.currentState.getTitle())) {
            TenxSurfaceListener listener = view.textureListener;
            if(listener.surface != null) {
                SessionController2 helper = view.layoutHelper;
                helper.start(view.currentState.getTitle().text, listener.surface);
            }
        }

        view.removeCallbacks(retryRunnable);
    }

    public final boolean isPlaybackReady() {
        UnpluggedTenxView view = this.view;
        // Requires the flag, a surface, an enabled holder with a view, and canShow. Evaluation
        // stops at the first false check.
        return (view.flagged && view.textureListener.surface != null) && (view.viewHolder.enabled && view.viewHolder.view != null) && view.viewHolder.canShow();  
    }
}
