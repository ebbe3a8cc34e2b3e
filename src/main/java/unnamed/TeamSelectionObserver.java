package unnamed;

/** A team-selection listener that a LargeScoreTeamsTable registers beside itself. */
public interface TeamSelectionObserver extends TeamSelectionListener {
}
