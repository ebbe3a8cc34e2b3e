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
    ToolbarMenuPresenter presenter = this.toolbar.A;
    ExpandableMenuItem expandedItem;
    if (presenter == null) {
      expandedItem = null;
    }
    else
      expandedItem = presenter.expandedItem;
    if (expandedItem != null)
      expandedItem.collapseActionView();
  }
}
