/*
 * Mutable builder whose public fields are set directly by callers. Bits in initBits stand in for
 * null on the two required primitives: 0x1 marks teamColor as set and 0x2 marks isScoreHidden as
 * set.
 */
package unnamed;

import java.util.List;

public final class TeamInfoBuilder extends TeamInfoBuilderBase {

  @Override
  public final TeamInfoBase getTeamInfo() {
    // Builds only when both bits are set (0x3) and teamName and teamScores are non-null. The other
    // fields may stay null.
    if (initBits == 0x3 && teamName != null && teamScores != null) {
      return new TeamInfo(
          teamColor,
          teamId,
          teamEntityKey,
          teamLogo,
          teamName,
          teamRecord,
          teamScores,
          hiddenScoresText,
          isScoreHidden);
    }
    // Names each missing required property. For example, initBits 0x1 with a null teamScores
    // throws "Missing required properties: teamScores isScoreHidden".
    StringBuilder sb = new StringBuilder();
    if ((initBits & 0x1) == 0) {
      sb.append(" teamColor");
    }
    if (teamName == null) {
      sb.append(" teamName");
    }
    if (teamScores == null) {
      sb.append(" teamScores");
    }
    if ((initBits & 0x2) == 0) {
      sb.append(" isScoreHidden");
    }
    throw new IllegalStateException("Missing required properties:" + sb);
  }

  public List teamScores;
  public boolean isScoreHidden;
  public int teamColor;
  public String teamId;
  public String teamEntityKey;
  public Thumbnail teamLogo;
  public TextContent teamName;
  public TextContent teamRecord;
  public CharSequence hiddenScoresText;
  public byte initBits;

}
