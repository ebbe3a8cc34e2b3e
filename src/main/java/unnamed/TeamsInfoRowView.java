/*
 * Constraint layout for a teams info row: the constructor inflates its layout into itself and
 * caches the icon, two row containers and four dividers. The static addTeamRow inflates one team
 * score row, fills its name and score from a SpoilerSubEntry, and appends that row to the given
 * container.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

public final class TeamsInfoRowView extends InjectableConstraintLayout {
    public final ImageView iconView;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public PlaybackIconMap controller;

    public TeamsInfoRowView(Context context) {
        super(context);
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // findViewById calls below resolve against them.
        inflate(getContext(), 2131624786, this);
        this.iconView = (ImageView) findViewById(R.id.icon);
        LinearLayout firstRow = (LinearLayout) findViewById(R.id.first_row);
        this.firstRow = firstRow;
        LinearLayout secondRow = (LinearLayout) findViewById(R.id.second_row);
        this.secondRow = secondRow;
        this.firstDivider = findViewById(R.id.first_divider);
        this.secondDivider = findViewById(R.id.second_divider);
        this.thirdDivider = findViewById(R.id.third_divider);
        this.fourthDivider = findViewById(R.id.fourth_divider);
    }

    public static void addTeamRow(LinearLayout linearLayout, SpoilerSubEntry teamScoreRow) {
        // attachToRoot is false so the row takes layout params from the container but is added
        // only after it has been filled.
        View inflate = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.team_score_row, linearLayout, false);
        UnpluggedTextView nameView = (UnpluggedTextView) inflate.findViewById(R.id.row_name);
        TextContent label = teamScoreRow.label;
        // A missing label or score falls back to the default instance, so the views never receive
        // null.
        nameView.accept(label == null ? TextContent.DEFAULT_INSTANCE : label);
        UpdatableTextView scoreView = (UpdatableTextView) inflate.findViewById(R.id.row_score);
        ScoreEntry value = teamScoreRow.value;
        scoreView.setData(value == null ? ScoreEntry.DEFAULT_INSTANCE : value);
        linearLayout.addView(inflate);
    }
}
