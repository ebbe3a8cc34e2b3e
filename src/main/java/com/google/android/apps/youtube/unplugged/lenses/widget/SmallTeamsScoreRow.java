/*
 * One scoreboard row: the constructor inflates the row layout and keeps its name, score and
 * divider views; bind fills logo, color swatch, name and score from a team, and setHighlighted
 * switches the divider and text colors.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.List;

import unnamed.ImageViewState;
import unnamed.ResultHolder5;
import unnamed.ScoreEntry;
import unnamed.TeamInfo;
import unnamed.TeamInfoBase;
import unnamed.TextContent;
import unnamed.ThemeColors;
import unnamed.ThumbnailData;
import unnamed.ThumbnailParser;

public class SmallTeamsScoreRow extends ConstraintLayout {
    private final ImageView divider;
    public final TeamColorTextView scoreView;
    private final UnpluggedTextView titleView;

    public SmallTeamsScoreRow(Context context) {
        this(context, null);
    }

    public SmallTeamsScoreRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallTeamsScoreRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.lenses_scoreboard_row, this, true);
        this.titleView = (UnpluggedTextView) findViewById(R.id.team_name);
        this.scoreView = (TeamColorTextView) findViewById(R.id.team_score);
        this.divider = (ImageView) findViewById(R.id.divider);
    }

    public final void bind(TeamInfoBase tenxData) {
        // The argument must be a TeamInfo; any other TeamInfoBase throws ClassCastException.
        TeamInfo topic = (TeamInfo) tenxData;
        ThumbnailData teamLogo = topic.teamLogo;
        // Without a logo the logo view is left as it was.
        if (teamLogo != null) {
            ImageView logoView = (ImageView) findViewById(R.id.team_logo);
            ImageViewState imageViewState = new ImageViewState(logoView);
            imageViewState.thumbnail = teamLogo;
            imageViewState.imageViewHelper.load(ThumbnailParser.parseThumbnail(teamLogo), new ResultHolder5(null));
        }
        ((ImageView) findViewById(R.id.team_color)).setColorFilter(topic.teamColor, PorterDuff.Mode.SRC_ATOP);
        TextContent name = topic.teamName;
        this.titleView.setTextContent(name);
        List teamScores = topic.teamScores;
        // Only the first score entry is shown; with an empty list the score view keeps its
        // previous binding.
        if (!teamScores.isEmpty()) {
            ScoreEntry entry = (ScoreEntry) teamScores.get(0);
            this.scoreView.bind(entry);
        }
    }

    public final void setHighlighted(boolean isHighlighted) {
        int visibility = 8;
        if (true == isHighlighted) {
            visibility = 0;
        }
        this.divider.setVisibility(visibility);
        // Uses the same two theme color attributes as the score table's selected and unselected
        // rows, applied to both score and name.
        int color = ThemeColors.resolveColor(getContext(), true != isHighlighted ? 2130971117 : 2130971115);
        this.scoreView.setTextColor(color);
        this.titleView.setTextColor(color);
    }
}
