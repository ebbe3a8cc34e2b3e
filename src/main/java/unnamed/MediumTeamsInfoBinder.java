/*
 * Rebuilds a MediumTeamsInfoContainer from a TeamsInfoContainer. It disposes the earlier
 * subscriptions and binds the start and end team infos to the two rows. It then fills the score
 * table with one vertical column per score of the first team, each holding the first team's cell,
 * a spacer and the second team's cell. Column width in dp is chosen by column count and converted
 * to pixels. Last, it builds a possession ScoreSource when a possession value exists and
 * subscribes to entity names and entities for both teams, keeping the entity subscription in the
 * container's disposables.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.MediumTeamsInfoContainer;
import com.google.android.apps.youtube.unplugged.lenses.widget.MediumTeamsScoreTable;

import java.util.List;

public final class MediumTeamsInfoBinder extends ViewBinder {
    public MediumTeamsInfoBinder(TeamsInfoContainer defValue) {
        super(2131428901, defValue, false);
    }

    @Override
    protected final void onBind(View view, Object theData) {
        MediumTeamsInfoContainer mediumTeamsInfoContainer = (MediumTeamsInfoContainer) view;
        TeamsInfoContainer teamsInfoContainer = (TeamsInfoContainer) theData;
        if (mediumTeamsInfoContainer != null) {
            // Disposing before the bag is replaced ends the earlier bind's subscriptions, so their
            // updates no longer reach the rebuilt views.
            mediumTeamsInfoContainer.disposables.dispose();
            mediumTeamsInfoContainer.disposables = new DisposableBag(0);
            TeamsInfoContainer teamsInfoContainer2 = teamsInfoContainer;
            final ScoreEntry highlightedColumnNamedValue = teamsInfoContainer2.getHighlightedColumnNamedValue();
            // Without a highlighted column, the entity id is cleared and the table selects index
            // 0; otherwise the column's entityId is kept.
            if (highlightedColumnNamedValue == null) {
                mediumTeamsInfoContainer.entityId = null;
                Integer selectedIndex = 0;
                MediumTeamsScoreTable currentScoreTable = mediumTeamsInfoContainer.scoreTable;
                if (currentScoreTable != null) {
                    currentScoreTable.setSelectedIndex(selectedIndex);
                }
            } else {
                mediumTeamsInfoContainer.entityId = highlightedColumnNamedValue.entityId;
            }
            mediumTeamsInfoContainer.firstRowModel = teamsInfoContainer2.getStartTeamInfo();
            mediumTeamsInfoContainer.secondRowModel = teamsInfoContainer2.getEndTeamInfo();
            mediumTeamsInfoContainer.firstRow.bindTeamInfo(mediumTeamsInfoContainer.firstRowModel);
            mediumTeamsInfoContainer.secondRow.bindTeamInfo(mediumTeamsInfoContainer.secondRowModel);
            // Each team's scores go through bindLabelAndTrim; the column loop indexes the second
            // list with the first list's indices, so the second list must be at least as long.
            List bindLabelAndTrim = mediumTeamsInfoContainer.bindLabelAndTrim(mediumTeamsInfoContainer.leftLabel, ((TeamInfo) mediumTeamsInfoContainer.firstRowModel).teamScores);
            List bindLabelAndTrim2 = mediumTeamsInfoContainer.bindLabelAndTrim(mediumTeamsInfoContainer.rightLabel, ((TeamInfo) mediumTeamsInfoContainer.secondRowModel).teamScores);
            MediumTeamsScoreTable mediumTeamsScoreTable = mediumTeamsInfoContainer.scoreTable;
            List list = bindLabelAndTrim;
            TextContent textContent = ((TeamInfo) mediumTeamsInfoContainer.firstRowModel).teamName;
            CharSequence charSequence = FormattedStringUtils.separator;
            TextRun textRun = textContent.run;
            if (textRun == null) {
                textRun = TextRun.DEFAULT_INSTANCE;
            }
            String firstTeamText;
            // The team name is used as a cell label only when the flag bit with value 1 is set on
            // its text run; otherwise the label is null.
            if ((textRun.flags & 1) != 0) {
                textRun = textContent.run;
                if (textRun == null) {
                    textRun = TextRun.DEFAULT_INSTANCE;
                }
                MediaInfo2 mediaInfo2 = textRun.info;
                if (mediaInfo2 == null) {
                    mediaInfo2 = MediaInfo2.DEFAULT_INSTANCE;
                }
                firstTeamText = mediaInfo2.text;
            } else {
                firstTeamText = null;
            }
            TextContent textContent2 = ((TeamInfo) mediumTeamsInfoContainer.secondRowModel).teamName;
            TextRun textRun2 = textContent2.run;
            if (textRun2 == null) {
                textRun2 = TextRun.DEFAULT_INSTANCE;
            }
            String str = null;
            if ((textRun2.flags & 1) != 0) {
                MediaInfo2 mediaInfo22 = textRun2.info;
                if (mediaInfo22 == null) {
                    mediaInfo22 = MediaInfo2.DEFAULT_INSTANCE;
                }
                str = mediaInfo22.text;
            }
            // The table container is cleared and begins with a spacer before any column is added.
            mediumTeamsScoreTable.container.removeAllViews();
            mediumTeamsScoreTable.addSpacer(mediumTeamsScoreTable.container);
            Context context = mediumTeamsScoreTable.getContext();
            // The lookup count is capped at 9: for example, 12 scores look up the width for 9,
            // while the loop below still adds all 12 columns.
            int min = Math.min(9, list.size());
            // Column width in dp is looked up by column count, falling back to the entry for 4.
            ValueTable valueTable = (ValueTable) MediumTeamsScoreTable.columnWidths;
            Object keys = valueTable.keys;
            Object[] objArr = valueTable.values;
            int offset = valueTable.offset;
            int columnWidthDp = (Integer) ValueTable.lookup(keys, objArr, offset, 0, 4);
            Integer columnCount = min;
            if (ValueTable.lookup(keys, objArr, offset, 0, columnCount) != null) {
                columnWidthDp = (Integer) ValueTable.lookup(keys, objArr, offset, 0, columnCount);
            }
            // The dp width is scaled by display density and rounded, so 40 dp at density 2.5
            // becomes 100 px.
            int round = Math.round(columnWidthDp * context.getResources().getDisplayMetrics().density);
            for (int i = 0; i < list.size(); i++) {
                Context context2 = mediumTeamsScoreTable.getContext();
                LinearLayout linearLayout = new LinearLayout(context2);
                linearLayout.setOrientation(1);
                // Orientation 1 is vertical, and the params give each column the computed width
                // with a MATCH_PARENT height.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(round, -1));
                mediumTeamsScoreTable.addCell(linearLayout, round, firstTeamText, (ScoreEntry) list.get(i));
                mediumTeamsScoreTable.addSpacer(linearLayout);
                mediumTeamsScoreTable.addCell(linearLayout, round, str, (ScoreEntry) bindLabelAndTrim2.get(i));
                linearLayout.setFocusable(true);
                // Each column is focusable and is described by its one-based position, so the
                // first column reads as "1".
                linearLayout.setAccessibilityDelegate(new ContentDescriptionDelegate(String.valueOf(i + 1)));
                mediumTeamsScoreTable.container.addView(linearLayout);
            }
            // Selection returns to the first column after every rebuild.
            mediumTeamsScoreTable.setSelectedIndex(Integer.valueOf(0));
            // The possession indicators are found by the same id in each row, and the new
            // ScoreSource is bound to the possession value at once.
            if (teamsInfoContainer2.getPossessionNamedValue() != null) {
                mediumTeamsInfoContainer.getContext();
                PossessionIndicator firstIndicator = (PossessionIndicator) mediumTeamsInfoContainer.firstRow.findViewById(2131429302);
                PossessionIndicator secondIndicator = (PossessionIndicator) mediumTeamsInfoContainer.secondRow.findViewById(2131429302);
                mediumTeamsInfoContainer.scoreSource = new ScoreSource(false, firstIndicator, secondIndicator);
                mediumTeamsInfoContainer.scoreSource.bind(teamsInfoContainer2.getPossessionNamedValue());
            }
            SpoilerModeHandler spoilerModeHandler = mediumTeamsInfoContainer.dataProvider;
            Object[] objArr2 = new Object[]{mediumTeamsInfoContainer.firstRowModel, mediumTeamsInfoContainer.secondRowModel};
            // Both team models must be non-null; a null one throws a NullPointerException naming
            // its index before the list is built.
            for (int i2 = 0; i2 < 2; i2++) {
                if (objArr2[i2] == null) {
                    throw new NullPointerException(ErrorReporter4.concatInt(i2, "at index "));
                }
            }
            // Name updates go to TeamsScoreBinder, and the disposable from this subscription is
            // not stored.
            TenxConfigUtils.subscribeEntityNames(spoilerModeHandler, new RegularImmutableList(objArr2, 2), new TeamsScoreBinder(mediumTeamsInfoContainer));
            SpoilerModeHandler spoilerModeHandler2 = mediumTeamsInfoContainer.dataProvider;
            Object[] objArr3 = new Object[]{mediumTeamsInfoContainer.firstRowModel, mediumTeamsInfoContainer.secondRowModel};
            for (int i3 = 0; i3 < 2; i3++) {
                if (objArr3[i3] == null) {
                    throw new NullPointerException(ErrorReporter4.concatInt(i3, "at index "));
                }
            }
            // Only the entity subscription's disposable replaces the bag, so it is the one
            // disposed at the start of the next bind.
            mediumTeamsInfoContainer.disposables = TenxConfigUtils.subscribeEntities(spoilerModeHandler2, new RegularImmutableList(objArr3, 2), new TeamsInfoBinder(mediumTeamsInfoContainer));
        }
    }
}
