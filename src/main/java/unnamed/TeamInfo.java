/*
 * Immutable TeamInfoBase that holds one team's color, ids, logo, name, record, score list,
 * hidden-score text and hidden flag, and is built by TeamInfoBuilder. equals compares against any
 * TeamInfoBase through its getters. hashCode folds the same nine fields in the same order, so
 * equal objects hash alike.
 */
package unnamed;

import java.util.List;

public final class TeamInfo extends TeamInfoBase {

  /**
   * A plain int compared with ==. In hashCode it is XORed in as its own value.
   */
  public final int teamColor;
  /**
   * Nullable, as are teamEntityKey, teamLogo, teamRecord and hiddenScoresText. Each nullable field
   * uses a null-aware comparison in equals and contributes 0 to the hash when null.
   */
  private final String teamId;
  private final String teamEntityKey;
  public final Thumbnail teamLogo;
  /**
   * Required, as is teamScores. equals, hashCode and toString call methods on both without a null
   * check, and TeamInfoBuilder refuses to build without them.
   */
  public final TextContent teamName;
  public final TextContent teamRecord;
  /**
   * Compared with List.equals, so both the order and the equality of the elements matter.
   */
  public final List teamScores;
  public final CharSequence hiddenScoresText;
  /**
   * Required through the builder's 0x2 bit. In the hash it contributes 1231 for true and 1237 for
   * false.
   */
  private final boolean isScoreHidden;

  public TeamInfo(
      int teamColor,
      String teamId,
      String teamEntityKey,
      Thumbnail teamLogo,
      TextContent teamName,
      TextContent teamRecord,
      List teamScores,
      CharSequence hiddenScoresText,
      boolean isScoreHidden) {
    this.teamColor = teamColor;
    this.teamId = teamId;
    this.teamEntityKey = teamEntityKey;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.teamRecord = teamRecord;
    this.teamScores = teamScores;
    this.hiddenScoresText = hiddenScoresText;
    this.isScoreHidden = isScoreHidden;
  }

  @Override
  public int getTeamColor() {
    return teamColor;
  }

  @Override
  public String getTeamId() {
    return teamId;
  }

  @Override
  public String getTeamEntityKey() {
    return teamEntityKey;
  }

  @Override
  public Thumbnail getTeamLogo() {
    return teamLogo;
  }

  @Override
  public TextContent getTeamName() {
    return teamName;
  }

  @Override
  public TextContent getTeamRecord() {
    return teamRecord;
  }

  @Override
  public List getTeamScores() {
    return teamScores;
  }

  @Override
  public CharSequence getHiddenScoresText() {
    return hiddenScoresText;
  }

  @Override
  public boolean isScoreHidden() {
    return isScoreHidden;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TeamInfoBase, so another implementation returning equal values from all nine
    // getters is equal to this one.
    if (o instanceof TeamInfoBase) {
      TeamInfoBase that = (TeamInfoBase) o;
      return (this.teamColor == that.getTeamColor())
           && ((this.teamId == null) ? (that.getTeamId() == null) : this.teamId.equals(that.getTeamId()))
           && ((this.teamEntityKey == null) ? (that.getTeamEntityKey() == null) : this.teamEntityKey.equals(that.getTeamEntityKey()))
           && ((this.teamLogo == null) ? (that.getTeamLogo() == null) : this.teamLogo.equals(that.getTeamLogo()))
           && (this.teamName.equals(that.getTeamName()))
           && ((this.teamRecord == null) ? (that.getTeamRecord() == null) : this.teamRecord.equals(that.getTeamRecord()))
           && (this.teamScores.equals(that.getTeamScores()))
           && ((this.hiddenScoresText == null) ? (that.getHiddenScoresText() == null) : this.hiddenScoresText.equals(that.getHiddenScoresText()))
           && (this.isScoreHidden == that.isScoreHidden());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash. For
    // example, the first step with teamColor 0 gives 1000003, and teamColor 5 gives 1000003 ^ 5 =
    // 1000006. Overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= teamColor;
    h$ *= 1000003;
    h$ ^= (teamId == null) ? 0 : teamId.hashCode();
    h$ *= 1000003;
    h$ ^= (teamEntityKey == null) ? 0 : teamEntityKey.hashCode();
    h$ *= 1000003;
    h$ ^= (teamLogo == null) ? 0 : teamLogo.hashCode();
    h$ *= 1000003;
    h$ ^= teamName.hashCode();
    h$ *= 1000003;
    h$ ^= (teamRecord == null) ? 0 : teamRecord.hashCode();
    h$ *= 1000003;
    h$ ^= teamScores.hashCode();
    h$ *= 1000003;
    h$ ^= (hiddenScoresText == null) ? 0 : hiddenScoresText.hashCode();
    h$ *= 1000003;
    h$ ^= isScoreHidden ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    // Nullable fields print as null through concatenation, while teamName and teamScores call
    // toString directly.
    return "TeamInfo{"
         + "teamColor=" + teamColor + ", "
         + "teamId=" + teamId + ", "
         + "teamEntityKey=" + teamEntityKey + ", "
         + "teamLogo=" + teamLogo + ", "
         + "teamName=" + teamName.toString() + ", "
         + "teamRecord=" + teamRecord + ", "
         + "teamScores=" + teamScores.toString() + ", "
         + "hiddenScoresText=" + hiddenScoresText + ", "
         + "isScoreHidden=" + isScoreHidden
        + "}";
  }

}
