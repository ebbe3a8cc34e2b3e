package unnamed;

import android.view.View;

/**
 * A render option that sets the tag to identify the contextual tooltip eligible views.
 */
public final class ContextualTooltipTagBinder extends ViewBinder {
  /**
   * Shares its binder id with ViewModelBinder.
   */
  public ContextualTooltipTagBinder() {
    super(R.id.presentation_state_binder_tag, null, false);
  }

  @Override
  protected final void onBind(View view, Object unused) {
    // setTag replaces any tag the view already carries.
    view.setTag("contextual_tooltip_eligible_dvr_button_view_tag");
  }
}
