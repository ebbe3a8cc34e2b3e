/*
 * Click handler that collapses the expanded action view of the toolbar it was built with. The view
 * that was clicked is ignored.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.View;

final class CollapseClickListener2 implements View.OnClickListener
{
  final Toolbar toolbar;

  public CollapseClickListener2(Toolbar toolbar) {
		this.toolbar = toolbar;
	}
	
  @Override
  public final void onClick(View view) {
    this.toolbar.collapseActionView();
  }
}
