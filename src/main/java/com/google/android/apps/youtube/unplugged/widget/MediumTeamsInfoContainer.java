/*
 * Shows a two-team score widget with a score row, a per-period stats row and a title for each of
 * home and away, and recolors the stats column of the current period. The constructor injects the
 * two buses from the hosting activity's component, inflates the layout and looks up the six child
 * views before any bind call. Once attached with a bound score key, segment updates arrive through
 * onValueChanged and pick the highlighted column. Game events arrive through onGameEvent and push
 * one shared sequence flag, with each team's own label, into all six team views through
 * updateViews.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;

import java.util.List;
import java.util.Locale;

import unnamed.GameEventBus;
import unnamed.GameEventListener;
import unnamed.SegmentListenerRegistry;
import unnamed.TeamsInfo;
import unnamed.SegmentListener;
import unnamed.TimedValue;
import unnamed.TeamEvents;
import unnamed.NamedValuesModelBuilder;
import unnamed.NamedValuesModel;
import unnamed.TeamScoreModel;
import unnamed.MediumTeamsInfoContainerInjector;
import unnamed.HasComponentInjector;
import unnamed.HasComponent;
import unnamed.WindowUtils;
import unnamed.ColorResolver;
import unnamed.ScoreSegment;
import javax.inject.Inject;

public class MediumTeamsInfoContainer extends RelativeLayout implements GameEventListener, SegmentListener {
    @Inject
    public GameEventBus eventBus;
    @Inject
    public SegmentListenerRegistry visibilityBus;
    /**
     * Must be set, together with homeTeam and eventBus, before updateViews runs; otherwise it
     * throws NullPointerException.
     */
    public TeamScoreModel awayTeam;
    public MediumTeamsScoreRow awayScoreRow;
    public NamedValuesLinearLayout awayStats;
    public UpdatableTextView awayTitle;
    public TeamScoreModel homeTeam;
    public MediumTeamsScoreRow homeScoreRow;
    public NamedValuesLinearLayout homeStats;
    public UpdatableTextView homeTitle;
    /**
     * Set only by bindSegment and returned by getSegmentKey. A non-null value at attach time
     * decides whether this view registers on the visibility bus.
     */
    public String scoreKey;
    /**
     * Registered on the visibility bus as a separate listener, but only when its name passes the
     * "none" test in the attach and detach methods.
     */
    public TeamsInfo teamsInfo;
    /**
     * Records whether attach registered this view, so detach unregisters exactly once even if
     * scoreKey changed in between.
     */
    private boolean segmentRegistered;

    public MediumTeamsInfoContainer(Context context) {
        this(context, null);
    }

    public MediumTeamsInfoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumTeamsInfoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If the activity implements HasComponent its component is used; otherwise the activity is
        // cast to HasComponentInjector, and the cast throws ClassCastException if it implements
        // neither.
        Activity activity = WindowUtils.findActivity(getContext());
        ((MediumTeamsInfoContainerInjector) (activity instanceof HasComponent ? ((HasComponent) activity).getComponent() : ((HasComponentInjector) activity).getInjector())).inject(this);
        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById below finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.melodi_scoring_medium_widget, this, true);
        homeScoreRow = (MediumTeamsScoreRow) findViewById(R.id.melodi_scoring_medium_widget_home_row);
        awayScoreRow = (MediumTeamsScoreRow) findViewById(R.id.melodi_scoring_medium_widget_away_row);
        homeStats = (NamedValuesLinearLayout) findViewById(R.id.melodi_scoring_medium_widget_home_stats);
        awayStats = (NamedValuesLinearLayout) findViewById(R.id.melodi_scoring_medium_widget_away_stats);
        homeTitle = (UpdatableTextView) findViewById(R.id.melodi_scoring_medium_widget_home_title);
        awayTitle = (UpdatableTextView) findViewById(R.id.melodi_scoring_medium_widget_away_title);
    }

    /**
     * This view registers only when a score key is bound. teamsInfo registers only when its name
     * is non-empty and not "none". onDetachedFromWindow unregisters this view if it registered and
     * applies the same name test to teamsInfo, so each register has a matching unregister.
     */
    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.scoreKey != null) {
            this.visibilityBus.register(this, SegmentListener.class);
            this.segmentRegistered = true;
        }
        if (this.teamsInfo != null) {
            CharSequence name = this.teamsInfo.name;
            // The name is lower-cased with Locale.US so that "None" and "NONE" are also skipped,
            // whatever the device locale's casing rules.
            if (!(name == null || TextUtils.isEmpty(name) || "none".equals(name.toString().toLowerCase(Locale.US)))) {
                this.visibilityBus.register(this.teamsInfo, SegmentListener.class);
            }
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Tests the flag rather than scoreKey because bindSegment may have changed the key since
        // attach.
        if (this.segmentRegistered) {
            this.visibilityBus.unregister(this, SegmentListener.class);
            this.segmentRegistered = false;
        }
        if (this.teamsInfo != null) {
            CharSequence name = this.teamsInfo.name;
            if (!(name == null || TextUtils.isEmpty(name) || "none".equals(name.toString().toLowerCase(Locale.US)))) {
                this.visibilityBus.unregister(this.teamsInfo, SegmentListener.class);
            }
        }
        // Drops this view's game-event subscriptions for both teams before the superclass detach;
        // a null team is skipped.
        unregisterFromTeams();
        super.onDetachedFromWindow();
    }

    @Override
    public final String getSegmentKey() {
        return this.scoreKey;
    }

    @Override
    public final void onGameEvent(String game) {
        // The game argument is ignored; any event recomputes the sequence state from the current
        // team models.
        updateViews();
    }

    public final void bindStats(UpdatableTextView title, NamedValuesLinearLayout stats, List periodsScore) {
        // The last entry goes to the title and the rest to the stats row. With 4 entries,
        // numSegments is 3: the title binds entry 3 and the stats get entries 0 to 2. With 0 or 1
        // entries nothing is bound.
        int numSegments = periodsScore.size() - 1;
        if (numSegments > 0) {
            title.bindSegment((ScoreSegment) periodsScore.get(numSegments));
            NamedValuesModel statsModel = new NamedValuesModelBuilder().setWeighted(false).setValues(periodsScore.subList(0, numSegments)).build();
            stats.populate(statsModel);
            // With more than five entries the wide dimension is used, so 6 entries pick the wide
            // width and 5 the normal one.
            int statsWidth = periodsScore.size() > 5 ? R.dimen.melodi_scoring_medium_widget_stats_width_wide : R.dimen.melodi_scoring_medium_widget_stats_width;
            title.getLayoutParams().width = getResources().getDimensionPixelSize(statsWidth);
        }
    }

    @Override
    public final void bindSegment(ScoreSegment segmentScore) {
        if (segmentScore != null) {
            this.scoreKey = segmentScore.key;
        } else {
            this.scoreKey = null;
            // Period 0 matches no column, because colorStatRow compares against i + 1, which is at
            // least 1, so every column reverts to the normal color.
            highlightStatColumn(Integer.valueOf(0));
        }
    }

    public final void highlightStatColumn(Integer period) {
        if (this.homeStats != null || this.awayStats != null) {
            colorStatRow(period, this.homeStats);
            colorStatRow(period, this.awayStats);
        }
    }

    private final void colorStatRow(Integer period, NamedValuesLinearLayout statsRow) {
        // Only LinearLayout children are recolored, and each must contain an R.id.text view.
        for (int i = 0; i < statsRow.getChildCount(); i++) {
            View child = statsRow.getChildAt(i);
            if (child instanceof LinearLayout) {
                UnpluggedTextView statText = (UnpluggedTextView) ((LinearLayout) child).findViewById(R.id.text);
                // Period is 1-based: period 2 highlights the child at index 1, and every other
                // child gets the normal team text color.
                statText.setTextColor(ColorResolver.getColor(getContext(), i + 1 == period.intValue() ? R.color.melodi_scoring_team_highlight : R.color.melodi_scoring_team_text));
            }
        }
    }

    public final void unregisterFromTeams() {
        if (this.homeTeam != null) {
            this.eventBus.unregister(TeamEvents.eventKey(this.homeTeam.getTeamKey()), this);
        }
        if (this.awayTeam != null) {
            this.eventBus.unregister(TeamEvents.eventKey(this.awayTeam.getTeamKey()), this);
        }
    }

    public final void updateViews() {
        TeamScoreModel homeTeamState = this.homeTeam;
        TeamScoreModel awayTeamState = this.awayTeam;
        GameEventBus eventBusState = this.eventBus;
        if (homeTeamState == null) {
            throw new NullPointerException();
        } else if (awayTeamState == null) {
            throw new NullPointerException();
        } else if (eventBusState == null) {
            throw new NullPointerException();
        } else {
            // One flag computed from both teams' team and sequence keys is shared by all six
            // views; only the label differs per team.
            boolean enable = TeamEvents.isSequenceActive(homeTeamState.getTeamKey(), homeTeamState.getSequenceKey(), awayTeamState.getTeamKey(), awayTeamState.getSequenceKey(), eventBusState);
            this.homeScoreRow.subtitle.setSequenceState(enable, this.homeTeam.getSequenceLabel());
            this.awayScoreRow.subtitle.setSequenceState(enable, this.awayTeam.getSequenceLabel());
            this.homeStats.setSequenceState(enable, this.homeTeam.getSequenceLabel());
            this.awayStats.setSequenceState(enable, this.awayTeam.getSequenceLabel());
            this.homeTitle.setSequenceState(enable, this.homeTeam.getSequenceLabel());
            this.awayTitle.setSequenceState(enable, this.awayTeam.getSequenceLabel());
        }
    }

    @Override
    public final void onValueChanged(long time, TimedValue potentialValue) {
        // A null value leaves the current highlight unchanged.
        if (potentialValue != null) {
            int homePeriod;
            ScoreSegment segmentScore = (ScoreSegment) potentialValue.getValue();
            // Debug score keys read the value at the given time instead of the current one.
            if (this.scoreKey != null && this.scoreKey.startsWith("league_score_debug.")) {
                segmentScore = (ScoreSegment) potentialValue.getValueAt(time, null);
            }
            // A null segment maps to period 0, which clears every highlight; otherwise the
            // segment's index is the 1-based column to highlight.
            if (segmentScore != null) {
                homePeriod = segmentScore.index.intValue();
            } else {
                homePeriod = 0;
            }
            highlightStatColumn(Integer.valueOf(homePeriod));
        }
    }
}
