package unnamed;

import android.view.View;

public final class mv implements View.OnClickListener {
    final ActionMode2 a;

    public mv(ActionMode2 mode) {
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
