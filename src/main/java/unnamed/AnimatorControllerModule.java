/*
 * Stores the shared AnimatorRegistry in the item state's values map under
 * "commentGhostCardAnimController" whenever an item is bound; holder and position are ignored.
 */
package unnamed;

public final class AnimatorControllerModule implements ItemBoundListener {
  private final AnimatorRegistry animatorRegistry;
  
  public AnimatorControllerModule(AnimatorRegistry animatorRegistry) {
    this.animatorRegistry = animatorRegistry;
  }

  @Override
  public final void onItemBound(ItemState2 itemState, ItemSource holder, int position) {
    itemState.values.put("commentGhostCardAnimController", animatorRegistry);
  }
}
