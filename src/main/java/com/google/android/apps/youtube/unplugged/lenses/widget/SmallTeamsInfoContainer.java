/*
 * Scoreboard card with two team rows that follows a keyed score feed and the data of two teams.
 * setData sets the key (teamId); on attach the card subscribes to both teams through
 * TenxConfigUtils and, when keyed, registers with listenerRegistry. syncToTime stores the newest
 * score and subscribes for team names with a state applier. Detach disposes the subscriptions and
 * unregisters. topic, awayData, model and listenerRegistry are assigned from outside and must be
 * set before the calls that read them.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.youtube.unplugged.R;

import com.google.common.collect.RegularImmutableList;
import unnamed.ClientConfig2;
import unnamed.DisposableBag;
import unnamed.ListenerRegistry4;
import unnamed.NamedValueListener;
import unnamed.ScoreEntry;
import unnamed.SmallTeamsInfoLayout;
import unnamed.SmallTeamsStateApplier;
import unnamed.SmallTeamsSubscriber;
import unnamed.SortedEntryList;
import unnamed.SpoilerModeHandler;
import unnamed.StringConcat;
import unnamed.TeamInfoBase;
import unnamed.TenxConfigUtils;

public class SmallTeamsInfoContainer extends SmallTeamsInfoLayout implements NamedValueListener {
    public TeamInfoBase awayData;
    public SmallTeamsScoreRow awayRow;
    public ListenerRegistry4 listenerRegistry;
    public SpoilerModeHandler model;
    public ClientConfig2 presenter;
    public int scoreValue;
    /**
     * Set only when this view actually registered, so detach unregisters once even if teamId
     * changed in between.
     */
    private boolean registered;
    public String teamId;
    /**
     * Holds the team subscriptions; an empty bag means none are active, which onAttachedToWindow
     * checks.
     */
    public DisposableBag tenx;
    public TeamInfoBase topic;
    public SmallTeamsScoreRow topicRow;

    public SmallTeamsInfoContainer(Context context) {
        super(context);
        this.tenx = new DisposableBag(0);
        initViews();
    }

    public SmallTeamsInfoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tenx = new DisposableBag(0);
        initViews();
    }

    private final void initViews() {
        // The card layout must contain SmallTeamsScoreRow views with ids topic_row and away_row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lenses_scoreboard_card, this, true);
        this.topicRow = (SmallTeamsScoreRow) view.findViewById(R.id.topic_row);
        this.awayRow = (SmallTeamsScoreRow) view.findViewById(R.id.away_row);
        this.presenter.initialize();
    }

    @Override
    public final String getKey() {
        return this.teamId;
    }

    @Override
    public final void setData(ScoreEntry scoreEntry) {
        String key;
        // A null entry resets the score to Integer.MIN_VALUE and clears both highlights; the key
        // becomes null, so the next attach does not register.
        if (scoreEntry == null) {
            this.scoreValue = Integer.MIN_VALUE;
            this.topicRow.setHighlighted(false);
            this.awayRow.setHighlighted(false);
            key = null;
        } else {
            key = scoreEntry.key;
        }
        this.teamId = key;
    }

    @Override
    public final void syncToTime(long j, SortedEntryList sortedEntryList) {
        if (sortedEntryList != null) {
            // Reads the list's last entry; a null one resets score and highlights as setData(null)
            // does.
            ScoreEntry scoreEntry = (ScoreEntry) sortedEntryList.last();
            if (scoreEntry == null) {
                this.scoreValue = Integer.MIN_VALUE;
                this.topicRow.setHighlighted(false);
                this.awayRow.setHighlighted(false);
                return;
            }
            this.scoreValue = scoreEntry.score;
            SpoilerModeHandler spoilerModeHandler = this.model;
            Object[] objArr = {this.topic, this.awayData};
            // Both teams must be non-null; a missing one throws NullPointerException naming its
            // index (0 topic, 1 awayData) before any subscription.
            for (int i = 0; i < 2; i++) {
                if (objArr[i] == null) {
                    throw new NullPointerException(StringConcat.appendInt(i, "at index "));
                }
            }
            TenxConfigUtils.subscribeEntityNames(spoilerModeHandler, new RegularImmutableList(objArr, 2), new SmallTeamsStateApplier(this));
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes only when both teams are set and no subscription is held, so repeated
        // attaches do not stack them.
        if (this.topic != null && this.awayData != null && this.tenx.size() == 0) {
            SpoilerModeHandler spoilerModeHandler = this.model;
            TeamInfoBase teamInfoBase = this.topic;
            TeamInfoBase teamInfoBase2 = this.awayData;
            Object[] objArr = {teamInfoBase, teamInfoBase2};
            for (int i = 0; i < 2; i++) {
                if (objArr[i] == null) {
                    throw new NullPointerException(StringConcat.appendInt(i, "at index "));
                }
            }
            this.tenx = TenxConfigUtils.subscribeEntities(spoilerModeHandler, new RegularImmutableList(objArr, 2), new SmallTeamsSubscriber(this));
        }
        if (this.teamId != null) {
            this.listenerRegistry.register(this, NamedValueListener.class);
            this.registered = true;
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Swapping in an empty bag lets the next attach's size check subscribe again.
        this.tenx.dispose();
        this.tenx = new DisposableBag(0);
        if (this.registered) {
            this.listenerRegistry.unregister(this, NamedValueListener.class);
            this.registered = false;
        }
        super.onDetachedFromWindow();
    }
}
