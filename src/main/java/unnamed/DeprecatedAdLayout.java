/*
 * Binds a deprecated ad layout lifecycle to the below-player slot for ad-break, instream-ad and
 * player-response values. onPause and release do nothing.
 */
package unnamed;

@AdSlotBinding(slotType = AdSlotType.SLOT_TYPE_BELOW_PLAYER, valueTypes = {AdBreakValue.class, InstreamAdValue.class, PlayerResponseValue.class})
@Deprecated
public final class DeprecatedAdLayout implements AdLayoutLifecycle {
  @Override
  public final void skip(int amount) {
    throw null;
  }
  
  @Override
  public final AdLayout getLayoutState() {
    throw null;
  }
  
  @Override
  public final void onPause() {}
  
  @Override
  public final void release() {}
  
  @Override
  public final void onActivate() {
    throw null;
  }
}
