package unnamed;

import com.google.android.apps.youtube.unplugged.widget.LargeScoreTeamsTable;

/** Injects the members of a LargeScoreTeamsTable. */
public interface LargeScoreTeamsTableComponent {
    void inject(LargeScoreTeamsTable table);
}
