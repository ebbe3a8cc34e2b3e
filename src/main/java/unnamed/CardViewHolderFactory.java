/*
 * Creates ClickableTextHolder view holders from the context and command resolver fixed at
 * construction and the controller and presenter holders. Callers must assign both holders to the
 * public fields before createHolder is called.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class CardViewHolderFactory implements HolderFactory {
    private final Context context;
    private final CommandResolver owner;
    public ControllerHolder controllerRef;
    public PresenterHolder presenterRef;

    public CardViewHolderFactory(Context context, CommandResolver owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup parent) {
        // The getClass calls act as null checks: if either holder was not set, a
        // NullPointerException is thrown before any holder is built.
        ControllerHolder controller = this.controllerRef;
        controller.getClass();
        PresenterHolder presenter = this.presenterRef;
        presenter.getClass();
        return new ClickableTextHolder(this.context, this.owner, controller, presenter);
    }
}
