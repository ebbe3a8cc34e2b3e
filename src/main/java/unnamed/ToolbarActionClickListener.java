package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

public final class ToolbarActionClickListener implements View.OnClickListener {
  public final UnpluggedToolbar toolbar;

  public ToolbarActionClickListener(UnpluggedToolbar toolbar) {
    this.toolbar = toolbar;
  }

  /**
   * Fetches the current scoped subscriber on each click and detaches it.
   */
  @Override
  public final void onClick(View view) {
    // The library's back dispatch, which the bundled code had inlined (its lazily made inner
    // dispatcher, fetched and told to dispatch); the served androidx.activity does it in onBackPressed().
    toolbar.eventLogger.dispatcher.onBackPressed();
  }
}
