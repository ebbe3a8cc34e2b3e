/*
 * Builds a new ButtonRowHolder on every createHolder call, all sharing one context and click
 * callback; the parent ViewGroup is not passed on.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ButtonRowFactory implements HolderFactory {
    private final Context context;
    private final ClickCallback callback;

    public ButtonRowFactory(Context context, ClickCallback callback) {
        if (context == null) {
            // A null context fails here with NullPointerException rather than at later inflation;
            // a null callback is accepted.
            throw null;
        }
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup parent) {
        return new ButtonRowHolder(context, callback);
    }
}
