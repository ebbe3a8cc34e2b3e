/*
 * Holds four separate provider maps, one each for enter, exit, move and change transitions, plus a
 * helper that finds the class of a holder's item binder.
 */
package unnamed;

public final class TransitionProviderRegistry {

  public final TransitionProviderMap enterProviders;
  public final TransitionProviderMap exitProviders;
  public final TransitionProviderMap moveProviders;
  public final TransitionProviderMap changeProviders;

  public TransitionProviderRegistry() {
    this.enterProviders = new TransitionProviderMap();
    this.exitProviders = new TransitionProviderMap();
    this.moveProviders = new TransitionProviderMap();
    this.changeProviders = new TransitionProviderMap();
  }

  /** Returns the class of the provided ItemHolder's presenter. */
  public static Class getPresenterClass(ItemHolder holder) {
    ItemBinder itemBinder = null;
    if (holder != null) {
      // A PresenterViewHolder gives its presenter field directly; any other holder is looked up
      // through a tag on its item view. A null holder, a missing tag or a tag that is not an
      // ItemBinder yields null.
      if (holder instanceof PresenterViewHolder) {
        itemBinder = ((PresenterViewHolder) holder).presenter;
      } else {
        Object tag = holder.itemView.getTag(R.id.bindo_item_binder);
        if (tag instanceof ItemBinder) {
          itemBinder = (ItemBinder) tag;
        }
      }
    }
    return itemBinder != null ? itemBinder.getClass() : null;
  }
}
