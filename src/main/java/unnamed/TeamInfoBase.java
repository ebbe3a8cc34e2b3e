/*
 * Abstract getters describing one team: color, id, entity key, logo, name, record, scores,
 * hidden-score text and whether scores are hidden.
 */
package unnamed;

import java.util.List;

public abstract class TeamInfoBase {
  public abstract int getTeamColor();

  public abstract String getTeamId();

  public abstract String getTeamEntityKey();

  public abstract Thumbnail getTeamLogo();

  public abstract TextContent getTeamName();

  public abstract TextContent getTeamRecord();

  public abstract List getTeamScores();

  public abstract CharSequence getHiddenScoresText();

  public abstract boolean isScoreHidden();
}
