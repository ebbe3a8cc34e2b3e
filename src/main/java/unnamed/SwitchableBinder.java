package unnamed;

import android.view.View;

/**
 * An action binder that can be programmatically toggled on or off, executing a different action
 * depending upon its state.
 */
public final class SwitchableBinder extends ActionGroup {
  /**
   * The state picks which of these two infos is applied on every bind or action.
   */
  private final LiteClickInfoSource offInfo;
  private final LiteClickInfoSource onInfo;

  /**
   * Read at bind time, so a change takes effect only on the next bind or applyAction.
   */
  public boolean selected;

  public SwitchableBinder(LiteClickInfoSource offInfo, LiteClickInfoSource onInfo) {
    super(R.id.switchable_action, null);
    this.offInfo = offInfo;
    this.onInfo = onInfo;
  }

  @Override
  protected final void onBind(View view, Object actionInfoSource) {
    LiteClickInfoSource unusedSource = (LiteClickInfoSource) actionInfoSource;
    // The passed source is ignored; only the selected state decides between onInfo and offInfo.
    super.bindInfo(view, selected ? onInfo : offInfo);
  }

  @Override
  protected final void bindInfo(View view, LiteClickInfoSource unusedSource) {
    super.bindInfo(view, selected ? onInfo : offInfo);
  }
}
