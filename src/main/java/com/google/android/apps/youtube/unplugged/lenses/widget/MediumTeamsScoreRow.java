/*
 * One team's row in the medium scoreboard; bind fills its logo, color marker, name and record from
 * a TeamInfo.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import unnamed.ImageViewState;
import unnamed.ResultHolder5;
import unnamed.TeamInfo;
import unnamed.TeamInfoBase;
import unnamed.ThumbnailParser;

public class MediumTeamsScoreRow extends LinearLayout {
    private final UpdatableTextView valueView;
    public MediumTeamsScoreRow(Context context) {
        this(context, null);
    }

    public MediumTeamsScoreRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumTeamsScoreRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.medium_teams_score_row, this, true);
        this.valueView = (UpdatableTextView) findViewById(R.id.medium_scoreboard_data_text_view);
        // The LinearLayout aligns this row by the baseline of its third child.
        setBaselineAlignedChildIndex(2);
    }

    public final void bind(TeamInfoBase p) {
        // bind expects a TeamInfo; any other TeamInfoBase fails the cast with a
        // ClassCastException.
        TeamInfo m = (TeamInfo) p;
        // A logo is loaded only when one is given; otherwise the image view keeps its previous
        // content.
        if (m.teamLogo != null) {
            ImageViewState imageViewState = new ImageViewState((ImageView) findViewById(R.id.medium_scoreboard_team_logo));
            imageViewState.thumbnail = m.teamLogo;
            imageViewState.imageLoader.load(ThumbnailParser.parseThumbnail(m.teamLogo), new ResultHolder5(null));
        }
        // SRC_ATOP tints the marker's drawn pixels with the team color and keeps its shape.
        int color = m.teamColor;
        ((ImageView) findViewById(R.id.medium_scoreboard_team_color_marker)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((UnpluggedTextView) findViewById(R.id.medium_scoreboard_team_name_text_view)).accept(m.teamName);
        this.valueView.setText2(m.teamRecord);
    }
}
