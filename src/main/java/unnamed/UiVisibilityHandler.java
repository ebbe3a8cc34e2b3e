/*
 * Watches system UI visibility flags reported by the view and tells system bar listeners when the
 * navigation bar shows again. It keeps the last reported flags and compares the hide-navigation
 * bit on each change. Only a change from hidden to shown calls onSystemBarsShown on each listener
 * in the set reached through the holder's owner. SystemBarsController writes its public fields.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.Set;

final class UiVisibilityHandler extends Handler implements View.OnSystemUiVisibilityChangeListener {


    private int lastVisibility;
    private final SystemBarsListenerHolder listenerHolder;
    public boolean fullscreen;
    public int visibility;
    public boolean pending;

    public UiVisibilityHandler(SystemBarsListenerHolder listenerHolder) {

        listenerHolder.getClass();
        this.listenerHolder = listenerHolder;

    }

    @Override
    public void handleMessage(Message msg) {
        final int what = msg.what;
    }


    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        final int old = this.lastVisibility;

        // lastVisibility starts at 0, so a first report with the bit set counts as a change but
        // notifies no one.
        boolean prevDecorFitsWindow = (old & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        boolean newDecorFitWindow = (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        if (prevDecorFitsWindow != newDecorFitWindow) {
            final SystemBarsListenerHolder holder = this.listenerHolder;
            final boolean uiIsVisible = (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
            if (uiIsVisible) {
                for (SystemBarsListener listener : (Set<SystemBarsListener>) holder.owner.listeners) {
                    listener.onSystemBarsShown();
                }
            }
        }
        this.lastVisibility = visibility;
    }
}
