package unnamed;

import android.view.View;

public final class mv implements View.OnClickListener {
    final kw a;

    public mv(kw mode) {
        this.a = mode;
    }

    /**
     * Every click forwards to a.f(), whichever view was clicked.
     */
    @Override
    public final void onClick(View view) {
        this.a.f();
    }
}
