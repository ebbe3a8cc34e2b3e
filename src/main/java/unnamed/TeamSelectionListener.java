package unnamed;

/** Listener for the team selected in a game timeline; LargeScoreTeamsTable registers as one. */
public interface TeamSelectionListener {
    /** The id of the team this listener shows, or null when it shows none. */
    String getTeamId();

    /** Sets the team shown; null clears it. */
    void setTeam(DisplayTeam displayTeam);

    /** Called with the current time and the schedule of selected teams. */
    void onSelectionUpdate(long timeMs, TimelineSchedule schedule);
}
