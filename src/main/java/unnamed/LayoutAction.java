/*
 * Runnable that applies a ContentAction to its layout's content view when run. The getClass call
 * throws NullPointerException if that view is still null.
 */
package unnamed;

import com.google.android.libraries.onegoogle.expresssignin.ExpressSignInLayout;

public final class LayoutAction implements Runnable {
    public final ContentAction action;
    public final ExpressSignInLayout layout;

    @Override
    public final void run() {
        ExpressSignInContentView container = layout.view;
        container.getClass();
            action.apply(container);
    }

    public LayoutAction(ExpressSignInLayout expresssigninlayout, ContentAction contentaction) {
        super();
        layout = expresssigninlayout;
        action = contentaction;
    }
}
