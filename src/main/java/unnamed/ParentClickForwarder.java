/*
 * Click listener that turns any click into a click on the container's parent, when that parent is
 * a View.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.apps.youtube.unplugged.lenses.widget.MediumTeamsInfoContainer;

public final class ParentClickForwarder
  implements View.OnClickListener
{
  public final MediumTeamsInfoContainer container;
  
  public ParentClickForwarder(MediumTeamsInfoContainer paramMediumTeamsInfoContainer)
  {
    this.container = paramMediumTeamsInfoContainer;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // The clicked view is ignored; the container given at construction decides whose parent is
    // clicked.
    ViewParent localViewParent = this.container.getParent();
    // A null parent, or a parent that is not a View, is skipped with no click.
    if ((localViewParent instanceof View)) {
      ((View)localViewParent).performClick();
    }
  }
}
