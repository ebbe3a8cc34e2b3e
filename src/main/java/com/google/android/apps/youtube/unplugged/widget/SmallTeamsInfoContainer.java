/*
 * Shows a compact two-team score and highlights the team that holds possession. Both constructors
 * call bindViews, which injects dependencies from the hosting activity and looks up the label,
 * score and icon views of each side. bindSegment stores the segment key, which getSegmentKey
 * reports once the view has registered on the inherited visibilityBus at attach. Each value update
 * highlights home for index 1 and away for index 2, and resets both sides for any other index or a
 * null segment.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;

import unnamed.SegmentListener;
import unnamed.TimedValue;
import unnamed.SmallTeamsInfoContainerInjector;
import unnamed.HasComponentInjector;
import unnamed.HasComponent;
import unnamed.WindowUtils;
import unnamed.ColorResolver;
import unnamed.ScoreSegment;

public class SmallTeamsInfoContainer extends UpdatableVisibilityRoundedLinearLayout implements SegmentListener {
    private TextView awayLabel;
    private ImageView awayIcon;
    private UpdatableTextView awayScore;
    private TextView homeLabel;
    private ImageView homeIcon;
    private UpdatableTextView homeScore;
    /**
     * Segment key reported by getSegmentKey; when it is null at attach time, the view does not
     * register at all.
     */
    private String currentId;
    private boolean registered;

    public SmallTeamsInfoContainer(Context context) {
        super(context);
        bindViews();
    }

    public SmallTeamsInfoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private final void bindViews() {
        Activity activity = WindowUtils.findActivity(getContext());
        ((SmallTeamsInfoContainerInjector) (activity instanceof HasComponent ? ((HasComponent) activity).getComponent() : ((HasComponentInjector) activity).getInjector())).inject(this);
        // attachToRoot is true, so the lookups below search this view's own new children.
        View inflatedLayout = LayoutInflater.from(getContext()).inflate(R.layout.melodi_scoring_small_widget, this, true);
        this.homeLabel = (TextView) inflatedLayout.findViewById(R.id.melodi_scoring_small_widget_home_label);
        this.awayLabel = (TextView) inflatedLayout.findViewById(R.id.melodi_scoring_small_widget_away_label);
        this.homeScore = (UpdatableTextView) inflatedLayout.findViewById(R.id.melodi_scoring_small_widget_home_score);
        this.awayScore = (UpdatableTextView) inflatedLayout.findViewById(R.id.melodi_scoring_small_widget_away_score);
        this.homeIcon = (ImageView) inflatedLayout.findViewById(R.id.melodi_scoring_small_widget_home_icon);
        this.awayIcon = (ImageView) inflatedLayout.findViewById(R.id.melodi_scoring_small_widget_away_icon);
    }

    /**
     * Registers only while a key is bound. Detach unregisters whenever attach registered, even if
     * currentId changed in between.
     */
    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.currentId != null) {
            this.visibilityBus.register(this, SegmentListener.class);
            this.registered = true;
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        if (this.registered) {
            this.visibilityBus.unregister(this, SegmentListener.class);
            this.registered = false;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void bindSegment(ScoreSegment segmentState) {
        if (segmentState != null) {
            this.currentId = segmentState.key;
            return;
        }
        resetTeam(this.homeLabel, this.homeScore, this.homeIcon);
        resetTeam(this.awayLabel, this.awayScore, this.awayIcon);
        this.currentId = null;
    }

    private final void resetTeam(TextView label, TextView score, ImageView icon) {
        // 8 is GONE, so a hidden icon also gives up its layout space.
        icon.setVisibility(8);
        score.setTextColor(ColorResolver.getColor(getContext(), R.color.melodi_scoring_team_text));
        label.setTextColor(ColorResolver.getColor(getContext(), R.color.melodi_scoring_team_text));
    }

    @Override
    public final void onValueChanged(long time, TimedValue potentialValue) {
        // A null value leaves the display as it is.
        if (potentialValue != null) {
            ScoreSegment segment = (ScoreSegment) potentialValue.getValue();
            if (segment != null) {
                // The index is unboxed, so a segment with a null index throws
                // NullPointerException.
                Integer possession = segment.index;
                if (possession.intValue() == 1) {
                    // The other side is reset first, so at most one team is highlighted. For index
                    // 1, away reverts and then home shows its icon and highlight color.
                    resetTeam(this.awayLabel, this.awayScore, this.awayIcon);
                    TextView label = this.homeLabel;
                    TextView score = this.homeScore;
                    ImageView icon = this.homeIcon;
                    icon.setVisibility(0);
                    score.setTextColor(ColorResolver.getColor(getContext(), R.color.melodi_scoring_team_highlight));
                    label.setTextColor(ColorResolver.getColor(getContext(), R.color.melodi_scoring_team_highlight));
                    return;
                } else if (possession.intValue() == 2) {
                    TextView label = this.homeLabel;
                    TextView score = this.homeScore;
                    resetTeam(label, score, this.homeIcon);
                    label = this.awayLabel;
                    score = this.awayScore;
                    ImageView icon = this.awayIcon;
                    icon.setVisibility(0);
                    score.setTextColor(ColorResolver.getColor(getContext(), R.color.melodi_scoring_team_highlight));
                    label.setTextColor(ColorResolver.getColor(getContext(), R.color.melodi_scoring_team_highlight));
                    return;
                } else {
                    // Indices other than 1 and 2, such as 0, show neither team as holding
                    // possession.
                    resetTeam(this.homeLabel, this.homeScore, this.homeIcon);
                    resetTeam(this.awayLabel, this.awayScore, this.awayIcon);
                    return;
                }
            }
            // Reached only when the segment is null: both sides revert.
            resetTeam(this.homeLabel, this.homeScore, this.homeIcon);
            resetTeam(this.awayLabel, this.awayScore, this.awayIcon);
        }
    }

    @Override
    public final String getSegmentKey() {
        return this.currentId;
    }
}
