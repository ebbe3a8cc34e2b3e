/*
 * Builds a new ItemViewHolder on each createHolder call from the context, presenter and image flag
 * fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ItemHolderFactory implements HolderFactory {

  private final Context context;
  private final AccountListPresenter target;
  private final boolean withImage;

  public ItemHolderFactory(Context context, AccountListPresenter target, boolean withImage) {
    this.context = context;
    this.target = target;
    this.withImage = withImage;
  }

  @Override
  public final ItemHolder2 createHolder(ViewGroup parent) {
    return new ItemViewHolder(context, target, withImage);
  }
}
