/*
 * Creates a PlaceholderViewHolder with the stored context for every row. The parent ViewGroup is
 * ignored.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class PlaceholderViewHolderFactory implements HolderFactory {
    private final Context context;

    public PlaceholderViewHolderFactory(Context context) {
        // A null context fails here with NullPointerException instead of later during inflation.
        context.getClass();
        this.context = context;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup viewGroup) {
        return new PlaceholderViewHolder(this.context);
    }
}
