/*
 * Handles a click on the panel stack: if the presenter has a stack manager whose active panel is
 * present, that command goes to the presenter's panel callbacks; otherwise one panel is popped
 * with animation.
 */
package unnamed;

import android.view.View;

public final class PanelStackClickListener implements View.OnClickListener {
    public final PanelPresenter  controller;

    public PanelStackClickListener(PanelPresenter controller)
    {
        this.controller = controller;
    }

    @Override 
    public final void onClick(View view)
    {
        PanelPresenter controller = this.controller;
        PanelStackManager stackManger = controller.stackManager;
        if (stackManger != null)
        {
            Maybe command = stackManger.getActivePanel();
            if (command.isPresent()) {
                // The active entry is cast to Command before it is handed to the callbacks.
                controller.panelCallbacks.invoke((Command) command.get());
            } else {
                controller.stackManager.popWithAnimation(1);
            }
        }
    }
}
