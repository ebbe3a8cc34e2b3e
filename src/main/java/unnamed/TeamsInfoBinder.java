/*
 * On each event, collects the container's two row models into a two-item list and passes that
 * list, the container's dataProvider and a new TeamsScoreBinder to
 * TenxConfigUtils.subscribeEntityNames.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.android.apps.youtube.unplugged.lenses.widget.MediumTeamsInfoContainer;

public final class TeamsInfoBinder
  implements ValueConsumer
{
  public final MediumTeamsInfoContainer container;
  
  public TeamsInfoBinder(MediumTeamsInfoContainer paramMediumTeamsInfoContainer)
  {
    this.container = paramMediumTeamsInfoContainer;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    // The key is cast but not otherwise read; only the container's current models and provider are
    // used.
    paramObject = (SpoilerModeKey)paramObject;
    MediumTeamsInfoContainer localMediumTeamsInfoContainer = container;
    SpoilerModeHandler localSpoilerModeHandler = localMediumTeamsInfoContainer.dataProvider;
    TeamInfoBase localTeamInfoBase1 = localMediumTeamsInfoContainer.firstRowModel;
    TeamInfoBase localTeamInfoBase2 = localMediumTeamsInfoContainer.secondRowModel;
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = localTeamInfoBase1;
    arrayOfObject[1] = localTeamInfoBase2;
    // Both team models must be present.
    for (int i = 0; i < 2; i++) {
      if (arrayOfObject[i] == null) {
        // A null model stops the call with a NullPointerException whose message is built from its
        // index, before anything is subscribed.
        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
      }
    }
    TenxConfigUtils.subscribeEntityNames(localSpoilerModeHandler, new RegularImmutableList(arrayOfObject, 2), new TeamsScoreBinder(localMediumTeamsInfoContainer));
  }
}
