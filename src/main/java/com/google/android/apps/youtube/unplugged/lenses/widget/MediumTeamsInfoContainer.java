/*
 * Medium scoreboard card with two team rows, a score table and left and right labels, all inflated
 * from one layout. It listens as a NamedValueListener keyed by entityId, and bindData moves the
 * score table's selected index to the newest entry's value, or to the entry at a timestamp for
 * debug keys. Attach and detach register and unregister the card and an optional scoreSource on
 * eventBus, and detach also empties the disposables bag. bindLabelAndTrim splits a list so that
 * its last entry goes to a label and the rest are returned.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceUtils;
import unnamed.DisposableBag;
import unnamed.ListenerRegistry4;
import unnamed.MediumTeamsInfoLayout;
import unnamed.NamedValueListener;
import unnamed.ParentClickForwarder;
import unnamed.ScoreEntry;
import unnamed.ScoreSource;
import unnamed.SortedEntryList;
import unnamed.SpoilerModeHandler;
import unnamed.TeamInfoBase;
import unnamed.ViewUtils;

public class MediumTeamsInfoContainer extends MediumTeamsInfoLayout implements NamedValueListener {
    public ListenerRegistry4 eventBus;
    public String entityId;
    public ScoreSource scoreSource;
    public TeamInfoBase firstRowModel;
    public SpoilerModeHandler dataProvider;
    public MediumTeamsScoreRow firstRow;
    public TeamInfoBase secondRowModel;
    public MediumTeamsScoreRow secondRow;
    public MediumTeamsScoreTable scoreTable;
    public UpdatableTextView leftLabel;
    public UpdatableTextView rightLabel;
    public DisposableBag disposables = new DisposableBag(0);
    private boolean selfRegistered;

    public MediumTeamsInfoContainer(Context context) {
        this(context, null);
    }

    public MediumTeamsInfoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumTeamsInfoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.medium_teams_scoreboard_lens_container, this, true);
        this.firstRow = (MediumTeamsScoreRow) findViewById(R.id.medium_scoreboard_first_team_container);
        this.secondRow = (MediumTeamsScoreRow) findViewById(R.id.medium_scoreboard_second_team_container);
        this.scoreTable = (MediumTeamsScoreTable) findViewById(R.id.medium_scoreboard_score_table);
        this.leftLabel = (UpdatableTextView) findViewById(R.id.medium_scoreboard_left_label);
        this.rightLabel = (UpdatableTextView) findViewById(R.id.medium_scoreboard_right_label);
        // On non-touch devices the score table gets no click listener; on other devices its clicks
        // are forwarded to this container.
        if (!DeviceUtils.isNonTouchDevice(getContext())) {
            this.scoreTable.setOnClickListener(new ParentClickForwarder(this));
        }
    }

    @Override
    public final String getKey() {
        return this.entityId;
    }

    @Override
    public final void setData(ScoreEntry entry) {
        Integer num;
        if (entry == null) {
            this.entityId = null;
            // A null entry resets the selected index to 0; a non-null entry only records the key
            // and leaves the table as it is.
            num = 0;
        } else {
            this.entityId = entry.key;
            num = null;
        }
        if (num != null && this.scoreTable != null) {
            this.scoreTable.setSelectedIndex(num);
        }
    }

    @Override
    public final void bindData(long timestampMs, SortedEntryList data) {
        if (data != null) {
            // Normal keys always show the newest value, whatever the timestamp.
            ScoreEntry entry = (ScoreEntry) data.last();
            // Debug keys pick the entry at the given time instead of the latest one.
            if (this.entityId != null && this.entityId.startsWith("league_score_debug.")) {
                entry = (ScoreEntry) data.floor(timestampMs);
            }
            // When no entry is found, index 0 is selected.
            Integer value = entry != null ? entry.value : 0;
            if (this.scoreTable != null) {
                this.scoreTable.setSelectedIndex(value);
            }
        }
    }

    public final List bindLabelAndTrim(UpdatableTextView view, List entries) {
        // A list with zero or one entries yields an empty list and leaves the label untouched.
        // With six entries, entry 5 is bound to the label, the other width dimension is chosen
        // because the size exceeds 5, and entries 0 to 4 are returned.
        int lastIndex = entries.size() - 1;
        if (lastIndex <= 0) {
            return new ArrayList();
        }
        if (view != null) {
            view.setData((ScoreEntry) entries.get(lastIndex));
            int i = entries.size() > 5 ? 2131168399 : 2131168398;
            view.getLayoutParams().width = getResources().getDimensionPixelSize(i);
        }
        // subList returns a view backed by the original list, so changes to the list's contents
        // show through both.
        return entries.subList(0, lastIndex);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.entityId != null) {
            this.eventBus.register(this, NamedValueListener.class);
            this.selfRegistered = true;
        }
        // The source is registered only when its key has visible text; detach applies the same
        // test before unregistering.
        if (this.scoreSource != null && ViewUtils.hasVisibleText(this.scoreSource.key)) {
            this.eventBus.register(this.scoreSource, NamedValueListener.class);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        if (this.selfRegistered) {
            this.eventBus.unregister(this, NamedValueListener.class);
            this.selfRegistered = false;
        }
        if (this.scoreSource != null && ViewUtils.hasVisibleText(this.scoreSource.key)) {
            this.eventBus.unregister(this.scoreSource, NamedValueListener.class);
        }
        // Empties the bag and starts a fresh one before the superclass detach.
        this.disposables.clear();
        this.disposables = new DisposableBag(0);
        super.onDetachedFromWindow();
    }
}
