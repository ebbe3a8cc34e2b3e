package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {

    public final WebDestinationFragment fragment;

    public BackKeyListener(WebDestinationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both the down and up events of the back key are consumed; only the up event calls goBack. All other keys
     * pass through unhandled.
     */
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean done = false;
        boolean b = keyCode == KeyEvent.KEYCODE_BACK;
        if (b) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                this.fragment.goBack();
            }
            done = true;
        }
        return done;
    }
}
