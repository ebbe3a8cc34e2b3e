/*
 * Scrollable score table in which the column at index score - 1 is highlighted and scrolled into
 * place. The table acts as a NamedValueListener keyed by entityId: setData stores the key, attach
 * registers it with eventBus, and bindData picks the entry at a timestamp and calls
 * highlightColumn when the score changes. A separate scoreSource, when set, is registered and
 * unregistered on the same bus together with the table.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.LargeScoreTeamsTableLayout;
import unnamed.ListenerRegistry4;
import unnamed.NamedValueListener;
import unnamed.ScoreEntry;
import unnamed.ScoreSource;
import unnamed.SortedEntryList;
import unnamed.ThemeColors;

public class LargeScoreTeamsTable extends LargeScoreTeamsTableLayout implements NamedValueListener {
    public int columnSpacing;
    public int columnWidth;
    /**
     * Starts empty; highlightColumn treats the column at index i as the one for score i + 1.
     */
    public final List columns;
    /**
     * Score last shown; 0 means no column is highlighted.
     */
    private int currentScore;
    private boolean registered;
    public String entityId;
    public ListenerRegistry4 eventBus;
    public LinearLayout primaryRow;
    public LinearLayout secondaryRow;
    private HorizontalScrollView scrollView;
    public ScoreSource scoreSource;


    public LargeScoreTeamsTable(Context context) {
        this(context, null);
    }

    public LargeScoreTeamsTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeScoreTeamsTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.columns = new ArrayList();
        this.currentScore = 0;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.large_score_teams_table, this, true);
        this.primaryRow = (LinearLayout) view.findViewById(R.id.primary_row);
        this.secondaryRow = (LinearLayout) view.findViewById(R.id.secondary_row);
        this.scrollView = (HorizontalScrollView) view.findViewById(R.id.score_table_scroll_view);
        setOrientation(HORIZONTAL);
    }

    @Override
    public final String getKey() {
        return this.entityId;
    }

    @Override
    public final void setData(ScoreEntry entry) {
        // A null entry drops the key, clears every highlight and resets the score to 0.
        if (entry == null) {
            this.entityId = null;
            highlightColumn(0);
            this.currentScore = 0;
            return;
        }
        this.entityId = entry.key;
    }

    @Override
    public final void bindData(long timestampMs, SortedEntryList data) {
        if (data != null) {
            ScoreEntry entry = (ScoreEntry) data.floor(timestampMs);
            // A missing entry counts as score 0, which unhighlights all columns.
            int scoreValue = entry != null ? entry.value : 0;
            if (this.currentScore != scoreValue) {
                highlightColumn(scoreValue);
                this.currentScore = scoreValue;
            }
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.entityId != null) {
            this.eventBus.register(this, NamedValueListener.class);
            this.registered = true;
        }
        // scoreSource is registered whenever it is present, whether or not the table itself has a
        // key.
        if (this.scoreSource != null) {
            this.eventBus.register(this.scoreSource, NamedValueListener.class);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        if (this.registered) {
            this.eventBus.unregister(this, NamedValueListener.class);
            this.registered = false;
        }
        if (this.scoreSource != null) {
            this.eventBus.unregister(this.scoreSource, NamedValueListener.class);
        }
        super.onDetachedFromWindow();
    }

    public final void highlightColumn(int newScore) {
        // Scores are 1-based: score 3 highlights column index 2, and score 0 gives -1, which
        // matches no column.
        int failthyIndex = newScore - 1;
        for (int i = 0; i < this.columns.size(); i++) {
            LargeScoreTeamsTableColumn column = (LargeScoreTeamsTableColumn) this.columns.get(i);
            column.indicator.setHighlighted(i == failthyIndex);
            for (UnpluggedTextView textView : (List<UnpluggedTextView>) column.cells) {
                // Every cell in every column is recolored, so a column that was highlighted before
                // returns to the normal color.
                textView.setTextColor(ThemeColors.resolveColor(column.getContext(), i == failthyIndex ? 2130971115 : 2130971117));
            }
        }
        HorizontalScrollView horizontalScrollView = this.scrollView;
        int i2 = 0;
        if (!this.columns.isEmpty()) {
            // Each column takes its width plus spacing on both sides. With columnWidth 100 and
            // columnSpacing 8, score 3 scrolls to (100 + 16) * 2 = 232.
            i2 = (this.columnWidth + (this.columnSpacing << 1)) * failthyIndex;
        }
        horizontalScrollView.scrollTo(i2, 0);
    }
}
