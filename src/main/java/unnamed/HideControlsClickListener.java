/*
 * Click handler that hides the inline auth controls; it casts its owner to InlineAuthController,
 * so any other presenter type throws ClassCastException on click.
 */
package unnamed;

import android.view.View;

public final class HideControlsClickListener implements View.OnClickListener {
    public final AuthFlowPresenter owner;

    public HideControlsClickListener(AuthFlowPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ((InlineAuthController) this.owner).controls.setVisible(false);
    }
}
