/*
 * Creates a new SectionItemHolder on every createHolder call, all sharing the stored context; the
 * parent ViewGroup is not passed on.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class SectionItemFactory implements HolderFactory {
    private final Context context;

    public SectionItemFactory(Context context) {
        this.context = context;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup viewGroup) {
        return new SectionItemHolder(context);
    }
}
