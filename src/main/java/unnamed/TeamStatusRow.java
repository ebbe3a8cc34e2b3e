/*
 * Vertical row that inflates its layout into itself and keeps the title and divider;
 * setHighlighted switches the title's theme color and the divider's visibility together.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

public final class TeamStatusRow extends LinearLayout
{
  private final View divider;
  public final UnpluggedTextView title;
  
  public TeamStatusRow(Context paramContext)
  {
    super(paramContext, null, 0);
    // With attachToRoot true the inflater returns this row, so the lookups below search its new
    // children.
    View localView = LayoutInflater.from(getContext()).inflate(2131624506, this, true);
    if (getLayoutParams() == null) {
      // Applied only when no params exist yet: match_parent width and wrap_content height.
      setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
    }
    setOrientation(1);
    this.title = ((UnpluggedTextView)localView.findViewById(2131428560));
    this.divider = localView.findViewById(2131429568);
    // Starting unhighlighted gives the title its normal color and makes the divider invisible.
    setHighlighted(false);
  }
  
  public final void setHighlighted(boolean paramBoolean)
  {
    Context localContext = getContext();
    int i;
    if (paramBoolean)
    {
      i = 2130971115;
    }
    else
    {
      i = 2130971117;
    }
    this.title.setTextColor(ThemeColors.resolveColor(localContext, i));
    // The divider is only visible while highlighted; otherwise it keeps its space.
    this.divider.setVisibility(true != paramBoolean ? 4 : 0);
  }
}
