package unnamed;

import android.view.accessibility.CaptioningManager;

/**
 * The one system captioning callback CaptioningObserver registers with the CaptioningManager while
 * it has listeners. Font scale changes go to the observer's notifyFontScale. Style changes are not
 * forwarded: notifyCaptionStyle takes the app's CaptionStyle, and the conversion from the system
 * style appears only in left-out callers.
 */
final class CaptioningChangeListener extends CaptioningManager.CaptioningChangeListener {
    final CaptioningObserver observer;

    CaptioningChangeListener(CaptioningObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onFontScaleChanged(float fontScale) {
        this.observer.notifyFontScale(fontScale);
    }
}
