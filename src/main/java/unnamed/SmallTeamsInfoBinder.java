/*
 * Rebinds a SmallTeamsInfoContainer from a SmallTeamsInfoContainer2. It disposes the old
 * subscription, binds home and away team data to their rows, and records the highlighted column's
 * entityId or clears the highlight state. It then subscribes to entity names and entities for both
 * teams. Only the entity subscription is kept, so it is the one disposed at the next bind.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import android.view.View;

import com.google.android.apps.youtube.unplugged.lenses.widget.SmallTeamsInfoContainer;

public final class SmallTeamsInfoBinder extends ViewBinder {
    public SmallTeamsInfoBinder(SmallTeamsInfoContainer2 smallTeamsInfoContainer2) {
        super(2131429655, smallTeamsInfoContainer2, false);
    }

    @Override
    protected final void onBind(View view, Object theData) {
        SmallTeamsInfoContainer smallTeamsInfoContainer = (SmallTeamsInfoContainer) view;
        SmallTeamsInfoContainer2 smallTeamsInfoContainer2 = (SmallTeamsInfoContainer2) theData;
        if (smallTeamsInfoContainer != null) {
            // The earlier subscription is disposed before any rebinding, so old updates stop
            // reaching the rows.
            smallTeamsInfoContainer.subscription.dispose();
            smallTeamsInfoContainer.subscription = new DisposableBag(0);
            smallTeamsInfoContainer.homeData = smallTeamsInfoContainer2.getStartTeamInfo();
            smallTeamsInfoContainer.awayData = smallTeamsInfoContainer2.getEndTeamInfo();
            smallTeamsInfoContainer.homeRow.bindTeam(smallTeamsInfoContainer.homeData);
            smallTeamsInfoContainer.awayRow.bindTeam(smallTeamsInfoContainer.awayData);
            final ScoreEntry highlightedColumnNamedValue = smallTeamsInfoContainer2.getHighlightedColumnNamedValue();
            if (highlightedColumnNamedValue == null) {
                // Without a highlighted column, scoreValue is set to Integer.MIN_VALUE, both rows
                // lose their highlight and the team id is cleared.
                smallTeamsInfoContainer.scoreValue = Integer.MIN_VALUE;
                smallTeamsInfoContainer.homeRow.setHighlighted(false);
                smallTeamsInfoContainer.awayRow.setHighlighted(false);
                smallTeamsInfoContainer.teamId = null;
            } else {
                smallTeamsInfoContainer.teamId = highlightedColumnNamedValue.entityId;
            }
            SpoilerModeHandler spoilerModeHandler = smallTeamsInfoContainer.executor;
            Object[] objArr = new Object[]{smallTeamsInfoContainer.homeData, smallTeamsInfoContainer.awayData};
            // Both team data objects must be non-null; a null one throws a NullPointerException
            // naming its index.
            for (int i = 0; i < 2; i++) {
                if (objArr[i] == null) {
                    throw new NullPointerException(ErrorReporter4.concatInt(i, "at index "));
                }
            }
            // Name updates go to SmallTeamsStateApplier, and the disposable from this subscription
            // is not stored.
            TenxConfigUtils.subscribeEntityNames(spoilerModeHandler, new RegularImmutableList(objArr, 2), new SmallTeamsStateApplier(smallTeamsInfoContainer));
            SpoilerModeHandler spoilerModeHandler2 = smallTeamsInfoContainer.executor;
            Object[] objArr2 = new Object[]{smallTeamsInfoContainer.homeData, smallTeamsInfoContainer.awayData};
            for (int i2 = 0; i2 < 2; i2++) {
                if (objArr2[i2] == null) {
                    throw new NullPointerException(ErrorReporter4.concatInt(i2, "at index "));
                }
            }
            smallTeamsInfoContainer.subscription = TenxConfigUtils.subscribeEntities(spoilerModeHandler2, new RegularImmutableList(objArr2, 2), new SmallTeamsSubscriber(smallTeamsInfoContainer));
        }
    }
}
