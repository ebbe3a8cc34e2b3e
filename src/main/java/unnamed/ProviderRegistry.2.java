package unnamed;

/**
 * Holds separate provider maps for enter, exit, move and change transitions.
 */
public final class ProviderRegistry {

  public final ProviderMap enterProviders;
  public final ProviderMap exitProviders;
  public final ProviderMap moveProviders;
  public final ProviderMap changeProviders;

  public ProviderRegistry() {
    this.enterProviders = new ProviderMap();
    this.exitProviders = new ProviderMap();
    this.moveProviders = new ProviderMap();
    this.changeProviders = new ProviderMap();
  }

  /** Returns the class of the provided ItemHolder's presenter. */
  public static Class getPresenterClass(ItemHolder holder) {
    // A null holder, or a tag that is not an ItemBinder, yields null.
    ItemBinder itemBinder = null;
    if (holder != null) {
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
