/*
 * On click, ends the presenter's flow with code 7; OptionsAdapter attaches this listener to the
 * option with id 0.
 */
package unnamed;

import android.view.View;

public final class FirstOptionClickListener implements View.OnClickListener {
    public final AuthFlowPresenter presenter;

    public FirstOptionClickListener(AuthFlowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.finish(7);
    }
}
