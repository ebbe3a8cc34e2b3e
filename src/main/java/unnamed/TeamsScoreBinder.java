/*
 * Hides or reveals a medium teams container's scores by the key's spoiler state; one flag drives
 * the table's hidden field, both score cells of every row, each row's accessibility, and both side
 * labels.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.MediumTeamsInfoContainer;
import com.google.android.apps.youtube.unplugged.lenses.widget.MediumTeamsScoreTable;
import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;

import java.util.List;

public final class TeamsScoreBinder
  implements ValueConsumer
{
  public final MediumTeamsInfoContainer container;
  
  public TeamsScoreBinder(MediumTeamsInfoContainer paramMediumTeamsInfoContainer)
  {
    this.container = paramMediumTeamsInfoContainer;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    SpoilerModeKey localSpoilerModeKey = (SpoilerModeKey)paramObject;
    boolean bool;
    // Only state 3 hides the scores; a null key or any other state reveals them. E.g. state 3
    // gives true and state 2 gives false.
    if ((localSpoilerModeKey != null) && (localSpoilerModeKey.getSpoilerState() == 3)) {
      bool = true;
    } else {
      bool = false;
    }
    MediumTeamsInfoContainer localMediumTeamsInfoContainer = container;
    MediumTeamsScoreTable localMediumTeamsScoreTable = localMediumTeamsInfoContainer.scoreTable;
    // The first team's hidden-scores text is used for every table cell; each label below uses its
    // own team's text.
    CharSequence localCharSequence = ((TeamInfo)localMediumTeamsInfoContainer.firstRowModel).hiddenScoresText;
    localMediumTeamsScoreTable.hidden = bool;
    List localList = localMediumTeamsScoreTable.getRows();
    for (int j = 0; j < localList.size(); j++)
    {
      LinearLayout localLinearLayout = (LinearLayout)localList.get(j);
      // Each row must be a LinearLayout whose children at indexes 0 and 2 are UpdatableTextViews;
      // the child at index 1 is left alone.
      UpdatableTextView localUpdatableTextView1 = (UpdatableTextView)localLinearLayout.getChildAt(0);
      UpdatableTextView localUpdatableTextView2 = (UpdatableTextView)localLinearLayout.getChildAt(2);
      localUpdatableTextView1.setHidden(bool, localCharSequence);
      localUpdatableTextView2.setHidden(bool, localCharSequence);
      localMediumTeamsScoreTable.updateAccessibility(localLinearLayout, j);
    }
    // Both row models must be TeamInfo, or these casts throw.
    localMediumTeamsInfoContainer.leftLabel.setHidden(bool, ((TeamInfo)localMediumTeamsInfoContainer.firstRowModel).hiddenScoresText);
    localMediumTeamsInfoContainer.rightLabel.setHidden(bool, ((TeamInfo)localMediumTeamsInfoContainer.secondRowModel).hiddenScoresText);
  }
}
