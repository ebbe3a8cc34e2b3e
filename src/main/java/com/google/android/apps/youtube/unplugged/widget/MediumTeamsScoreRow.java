/*
 * Shows one team's row in the medium score widget. The constructor inflates the row layout and
 * exposes the subtitle view, so the container can update its sequence state. bind then fills the
 * logo, color swatch, name and score from a TeamScoreModel.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;

import unnamed.ThumbnailLoader;
import unnamed.TeamScoreModel;
import unnamed.Thumbnail;

public class MediumTeamsScoreRow extends RelativeLayout {
    public final UpdatableTextView subtitle;

    public MediumTeamsScoreRow(Context context) {
        this(context, null);
    }

    public MediumTeamsScoreRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumTeamsScoreRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.melodi_scoring_medium_widget_row, this, true);
        this.subtitle = (UpdatableTextView) findViewById(R.id.melodi_scoring_medium_widget_subtitle);
    }

    public final void bind(TeamScoreModel teamsScoreModel) {
        // When the model has no logo the image view is left as it is, so a logo from an earlier
        // bind stays shown.
        if (teamsScoreModel.getLogo() != null) {
            Thumbnail logoImage = teamsScoreModel.getLogo();
            ImageView logo = (ImageView) findViewById(R.id.melodi_scoring_medium_widget_logo);
            new ThumbnailLoader(logo).load(logoImage, null);
        }
        int color = teamsScoreModel.getColor();
        ImageView colorView = (ImageView) findViewById(R.id.melodi_scoring_medium_widget_color);
        // SRC_ATOP paints the team color only over the image's opaque pixels, so the swatch keeps
        // its drawable's shape.
        colorView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        CharSequence teamName = teamsScoreModel.getName();
        TextView name = (TextView) findViewById(R.id.melodi_scoring_medium_widget_name);
        name.setText(teamName);
        CharSequence score = teamsScoreModel.getScore();
        // The score goes into the subtitle view, the same view whose sequence state the container
        // sets.
        this.subtitle.setText(score);
    }
}
