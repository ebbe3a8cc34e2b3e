/*
 * Abstract getters for highlighted-column and possession ScoreEntry values and the start and end
 * teams' info.
 */
package unnamed;

public abstract class TeamsInfoContainer {
  public abstract ScoreEntry getHighlightedColumnNamedValue();

  public abstract ScoreEntry getPossessionNamedValue();

  public abstract TeamInfoBase getStartTeamInfo();

  public abstract TeamInfoBase getEndTeamInfo();
}
