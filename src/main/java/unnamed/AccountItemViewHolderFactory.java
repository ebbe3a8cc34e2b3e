/*
 * Creates an AccountItemViewHolder for each row the list needs. Every holder shares the context,
 * image loader and model-change handler that this factory was given.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class AccountItemViewHolderFactory implements HolderFactory {

    private final Context context;

    private final ImageLoader loader;

    private final ModelChangeListener handler;

    public AccountItemViewHolderFactory(Context context, ImageLoader imageLoader, InteractionLogger logger, ModelChangeListener handler) {
        // getClass() forces a NullPointerException at construction when an argument is null, so
        // the failure does not happen later during binding.
        context.getClass();
        this.context = context;
        imageLoader.getClass();
        this.loader = imageLoader;
        // The logger is null-checked but not stored. The handler is stored without a check.
        logger.getClass();
        this.handler = handler;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup viewGroup) {
        return new AccountItemViewHolder(this.context, this.loader, this.handler);
    }
}
