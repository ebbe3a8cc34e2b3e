/*
 * Abstract getters for a highlighted-column ScoreEntry and the start and end teams' info.
 */
package unnamed;

public abstract class SmallTeamsInfoContainer2 {
  public abstract ScoreEntry getHighlightedColumnNamedValue();

  public abstract TeamInfoBase getStartTeamInfo();

  public abstract TeamInfoBase getEndTeamInfo();
}
