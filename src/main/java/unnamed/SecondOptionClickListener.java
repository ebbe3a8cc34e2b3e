/*
 * On click, ends the presenter's flow with code 6; OptionsAdapter attaches this listener to the
 * option with id 1.
 */
package unnamed;

import android.view.View;

public final class SecondOptionClickListener implements View.OnClickListener {
    public final AuthFlowPresenter presenter;

    public SecondOptionClickListener(AuthFlowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.finish(6);
    }
}
