/*
 * Ties a PopupOverlayRenderer's popup to an Android lifecycle: the renderer registers this
 * observer in its constructor, and on destroy the observer dismisses any popup still held and
 * unregisters itself. The other lifecycle callbacks do nothing.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import android.widget.PopupWindow;

final class PopupLifecycleObserver implements DefaultLifecycleObserver {
    final PopupOverlayRenderer owner;

    public PopupLifecycleObserver(PopupOverlayRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The parameter owner is the LifecycleOwner and shadows the field; this.owner is the
        // renderer, whose popupWindow is still null if render never ran.
        PopupWindow popupWindow = this.owner.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Unregistering after destroy drops the lifecycle's reference to this observer and,
        // through it, to the renderer.
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
