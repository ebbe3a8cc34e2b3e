package unnamed;

import android.view.View;

public final class ActionModeFinishClickListener implements View.OnClickListener {
    final ActionMode2 a;

    public ActionModeFinishClickListener(ActionMode2 mode) {
        this.a = mode;
    }

    /**
     * Every click finishes the action mode, whichever view was clicked.
     */
    @Override
    public final void onClick(View view) {
        this.a.finish();
    }
}
