/*
 * Rebuilds a LargeScoreTeamsTable from an EntityInfo2. It first clears the rows, the columns and
 * the score source. Then, when the info's frame has the expected kind and there are links, it adds
 * one row label per link to the secondary row and one column per Request5 item to the primary row.
 * Each column holds one cell per link, pairing that link's score at the column index with the
 * link's title text. When exactly two row labels are built, they form a ScoreSource, which is
 * later bound to the entity key. Column width and spacing come from one of two dimension pairs,
 * chosen by whether there are nine or more columns.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.LabeledUpdatableTextView;
import com.google.android.apps.youtube.unplugged.lenses.widget.LargeScoreTeamsTable;
import com.google.android.apps.youtube.unplugged.lenses.widget.LargeScoreTeamsTableColumn;
import com.google.android.apps.youtube.unplugged.lenses.widget.LargeScoreTeamsTableRowLabel;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LargeScoreTeamsTableBinder extends ViewBinder {
    public LargeScoreTeamsTableBinder(EntityInfo2 defValue) {
        super(2131428692, defValue, true);
    }

    @Override
    protected final void onBind(View view, Object theData) {
        Request5 request5;
        LargeScoreTeamsTable largeScoreTeamsTable = (LargeScoreTeamsTable) view;
        EntityInfo2 entityInfo2 = (EntityInfo2) theData;
        if (largeScoreTeamsTable != null) {
            // entityInfo2 is used without a null check, so null data with a non-null view throws.
            Capture serializedValue = entityInfo2.getInfo();
            largeScoreTeamsTable.secondaryRow.removeAllViews();
            largeScoreTeamsTable.primaryRow.removeAllViews();
            List columns = largeScoreTeamsTable.columns;
            columns.clear();
            // The old score source is unregistered from the event bus only when its title has
            // visible text, and it is dropped in either case before the rebuild.
            if (largeScoreTeamsTable.scoreSource != null) {
                if (ViewUtils.hasVisibleText(largeScoreTeamsTable.scoreSource.title)) {
                    largeScoreTeamsTable.eventBus.unregister(largeScoreTeamsTable.scoreSource, NamedValueListener.class);
                }
            }
            largeScoreTeamsTable.scoreSource = null;
            Frame2 frame2 = serializedValue.frame;
            if (frame2 == null) {
                frame2 = Frame2.DEFAULT_INSTANCE;
            }
            // A frame of another kind, or an empty link list, leaves the table cleared;
            // scoreSource then stays null, so the entity key binding at the end does nothing.
            if (frame2.kind == 118823926 && serializedValue.links.size() != 0) {
                Frame2 frame22 = serializedValue.frame;
                if (frame22 == null) {
                    frame22 = Frame2.DEFAULT_INSTANCE;
                }
                if (frame22.kind == 118823926) {
                    request5 = (Request5) frame22.value;
                } else {
                    request5 = Request5.DEFAULT_INSTANCE;
                }
                List links = serializedValue.links;
                List arrayList = new ArrayList();
                Iterator iterator = links.iterator();
                // The loop ends either when the links run out or at the first link of another
                // kind. Only the first case reaches the size check, and a ScoreSource is built
                // only when exactly two labels were made.
                while (true) {
                    if (!iterator.hasNext()) {
                        if (arrayList.size() == 2) {
                            largeScoreTeamsTable.getContext();
                            // The two row labels are cast to PossessionIndicator, so the inflated
                            // row label view must implement it.
                            PossessionIndicator firstIndicator = (PossessionIndicator) arrayList.get(0);
                            PossessionIndicator secondIndicator = (PossessionIndicator) arrayList.get(1);
                            largeScoreTeamsTable.scoreSource = new ScoreSource(true, firstIndicator, secondIndicator);
                        }
                        break;
                    }
                    Link link2 = (Link) iterator.next();
                    if (link2.kind != 118824051) {
                        break;
                    }
                    // Each label is inflated without being attached to the table; it is added to
                    // the secondary row only after it has been filled.
                    LargeScoreTeamsTableRowLabel largeScoreTeamsTableRowLabel = (LargeScoreTeamsTableRowLabel) LayoutInflater.from(largeScoreTeamsTable.getContext()).inflate(2131624421, largeScoreTeamsTable, false);
                    Item4 item4;
                    if (link2.kind == 118824051) {
                        item4 = (Item4) link2.value;
                    } else {
                        item4 = Item4.DEFAULT_INSTANCE;
                    }
                    ImageView imageView = (ImageView) largeScoreTeamsTableRowLabel.findViewById(2131429837);
                    UnpluggedTextView unpluggedTextView = (UnpluggedTextView) largeScoreTeamsTableRowLabel.findViewById(2131429838);
                    TextContent textContent = item4.title;
                    if (textContent == null) {
                        textContent = TextContent.DEFAULT_INSTANCE;
                    }
                    unpluggedTextView.accept(textContent);
                    unpluggedTextView.setTextColor(ThemeColors.resolveColor(largeScoreTeamsTableRowLabel.getContext(), 2130971117));
                    // When the bit with value 4 is set in bitField0, the thumbnail is loaded and
                    // the image shown; otherwise the image view is set to GONE so it takes no
                    // space.
                    if ((item4.bitField0 & 4) != 0) {
                        ThumbnailImageController thumbnailController = new ThumbnailImageController(imageView);
                        Thumbnail thumbnail = item4.thumbnail;
                        if (thumbnail == null) {
                            thumbnail = Thumbnail.DEFAULT_INSTANCE;
                        }
                        thumbnailController.thumbnail = thumbnail;
                        thumbnailController.imageLoader.loadImage(ThumbnailParser.parseThumbnail(thumbnail), new ImageLoadCallback(null));
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                    largeScoreTeamsTable.secondaryRow.addView(largeScoreTeamsTableRowLabel);
                    arrayList.add(largeScoreTeamsTableRowLabel);
                }
                // The item count picks the dimension pair: for example, 9 items take the first
                // resource of each pair and 8 items take the second.
                int size = request5.items.size();
                Resources resources = largeScoreTeamsTable.getResources();
                boolean z;
                if (size >= 9) {
                    z = true;
                } else {
                    z = false;
                }
                largeScoreTeamsTable.columnWidth = resources.getDimensionPixelSize(z ? 2131166564 : 2131166563);
                largeScoreTeamsTable.columnSpacing = largeScoreTeamsTable.getResources().getDimensionPixelSize(z ? 2131168396 : 2131168394);
                // The outer loop builds one column per Request5 item; the labeled break abandons
                // all remaining columns at the first link of another kind.
                columnLoop:
                for (int i = 0; i < request5.items.size(); i++) {
                    List arrayList2 = new ArrayList();
                    for (Link link222 : (List<Link>) links) {
                        if (link222.kind != 118824051) {
                            break columnLoop;
                        }
                        Item4 item43;
                        if (link222.kind == 118824051) {
                            item43 = (Item4) link222.value;
                        } else {
                            item43 = Item4.DEFAULT_INSTANCE;
                        }
                        // scores.get(i) needs every link's score list to have at least as many
                        // entries as there are Request5 items, or it throws
                        // IndexOutOfBoundsException.
                        ScoreEntry score = (ScoreEntry) item43.scores.get(i);
                        TextContent title = item43.title;
                        if (title == null) {
                            title = TextContent.DEFAULT_INSTANCE;
                        }
                        TextRun run = title.run;
                        if (run == null) {
                            run = TextRun.DEFAULT_INSTANCE;
                        }
                        MediaInfo2 info = run.info;
                        if (info == null) {
                            info = MediaInfo2.DEFAULT_INSTANCE;
                        }
                        String text = info.text;
                        // Each pair holds the score as first and the title text as second, and the
                        // cell loop below reads them back in that order.
                        arrayList2.add(new ObjectPair(score, text));
                    }
                    LargeScoreTeamsTableColumn largeScoreTeamsTableColumn = (LargeScoreTeamsTableColumn) LayoutInflater.from(largeScoreTeamsTable.getContext()).inflate(2131624423, largeScoreTeamsTable.primaryRow, false);
                    // The column is inflated against primaryRow, so its params are LinearLayout
                    // params; they get the chosen width and equal start and end margins.
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) largeScoreTeamsTableColumn.getLayoutParams();
                    layoutParams2.width = largeScoreTeamsTable.columnWidth;
                    layoutParams2.setMarginStart(largeScoreTeamsTable.columnSpacing);
                    layoutParams2.setMarginEnd(largeScoreTeamsTable.columnSpacing);
                    TextContent textContent2 = (TextContent) request5.items.get(i);
                    largeScoreTeamsTableColumn.removeAllViews();
                    List cells = largeScoreTeamsTableColumn.cells;
                    cells.clear();
                    // The column's indicator row is re-added first after clearing, so it sits
                    // before the score cells, titled with the item's text.
                    TeamStatusRow teamStatusRow = largeScoreTeamsTableColumn.indicator;
                    largeScoreTeamsTableColumn.addView(teamStatusRow);
                    teamStatusRow.title.accept(textContent2);
                    for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                        LabeledUpdatableTextView labeledUpdatableTextView = (LabeledUpdatableTextView) LayoutInflater.from(largeScoreTeamsTableColumn.getContext()).inflate(2131624420, largeScoreTeamsTableColumn, false);
                        labeledUpdatableTextView.setLabel((CharSequence) ((ObjectPair) arrayList2.get(i2)).second);
                        labeledUpdatableTextView.setData((ScoreEntry) ((ObjectPair) arrayList2.get(i2)).first);
                        cells.add(labeledUpdatableTextView);
                        largeScoreTeamsTableColumn.addView(labeledUpdatableTextView);
                    }
                    largeScoreTeamsTable.primaryRow.addView(largeScoreTeamsTableColumn);
                    columns.add(largeScoreTeamsTableColumn);
                }
                // The range's entityId is stored on the table; an unset range is replaced by the
                // default instance before it is read.
                ScoreEntry range = request5.range;
                if (range == null) {
                    range = ScoreEntry.DEFAULT_INSTANCE;
                }
                if (range == null) {
                    largeScoreTeamsTable.entityId = null;
                    largeScoreTeamsTable.highlightColumn(0);
                } else {
                    largeScoreTeamsTable.entityId = range.entityId;
                }
            }
            // A present entity key is bound to the score source built above, if there is one.
            if (entityInfo2.getEntityKey() != null) {
                ScoreEntry entityKey = entityInfo2.getEntityKey();
                ScoreSource scoreSource = largeScoreTeamsTable.scoreSource;
                if (scoreSource != null) {
                    scoreSource.bind(entityKey);
                }
            }
        }
    }
}
