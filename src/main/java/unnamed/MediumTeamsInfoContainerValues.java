/*
 * Immutable TeamsInfoContainer with value semantics that holds two optional ScoreEntry values, for
 * the highlighted column and for possession, plus required start and end team infos. equals,
 * hashCode and toString treat the two ScoreEntry fields as nullable and dereference the team infos
 * directly.
 */
package unnamed;

public final class MediumTeamsInfoContainerValues extends TeamsInfoContainer {

  /**
   * May be null, as may possessionNamedValue. Two nulls count as equal.
   */
  private final ScoreEntry highlightedColumnNamedValue;
  private final ScoreEntry possessionNamedValue;
  /**
   * Required, as is endTeamInfo. A null here makes equals, hashCode and toString throw
   * NullPointerException.
   */
  private final TeamInfoBase startTeamInfo;
  private final TeamInfoBase endTeamInfo;

  public MediumTeamsInfoContainerValues(
      ScoreEntry highlightedColumnNamedValue,
      ScoreEntry possessionNamedValue,
      TeamInfoBase startTeamInfo,
      TeamInfoBase endTeamInfo) {
    this.highlightedColumnNamedValue = highlightedColumnNamedValue;
    this.possessionNamedValue = possessionNamedValue;
    this.startTeamInfo = startTeamInfo;
    this.endTeamInfo = endTeamInfo;
  }

  @Override
  public ScoreEntry getHighlightedColumnNamedValue() {
    return highlightedColumnNamedValue;
  }

  @Override
  public ScoreEntry getPossessionNamedValue() {
    return possessionNamedValue;
  }

  @Override
  public TeamInfoBase getStartTeamInfo() {
    return startTeamInfo;
  }

  @Override
  public TeamInfoBase getEndTeamInfo() {
    return endTeamInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TeamsInfoContainer whose four getters return equal values is equal, not only this class.
    if (o instanceof TeamsInfoContainer) {
      TeamsInfoContainer that = (TeamsInfoContainer) o;
      return ((this.highlightedColumnNamedValue == null) ? (that.getHighlightedColumnNamedValue() == null) : this.highlightedColumnNamedValue.equals(that.getHighlightedColumnNamedValue()))
           && ((this.possessionNamedValue == null) ? (that.getPossessionNamedValue() == null) : this.possessionNamedValue.equals(that.getPossessionNamedValue()))
           && (this.startTeamInfo.equals(that.getStartTeamInfo()))
           && (this.endTeamInfo.equals(that.getEndTeamInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is multiplied in by 1000003 and then XORed, in the same order equals checks, so
    // equal objects hash alike.
    int h$ = 1;
    h$ *= 1000003;
    // A null contributes 0, which keeps the hash consistent with equals treating two nulls as
    // equal.
    h$ ^= (highlightedColumnNamedValue == null) ? 0 : highlightedColumnNamedValue.hashCode();
    h$ *= 1000003;
    h$ ^= (possessionNamedValue == null) ? 0 : possessionNamedValue.hashCode();
    h$ *= 1000003;
    h$ ^= startTeamInfo.hashCode();
    h$ *= 1000003;
    h$ ^= endTeamInfo.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Concatenation prints the nullable ScoreEntry fields as null, while the team infos call
    // toString directly.
    return "MediumTeamsInfoContainerValues{"
         + "highlightedColumnNamedValue=" + highlightedColumnNamedValue + ", "
         + "possessionNamedValue=" + possessionNamedValue + ", "
         + "startTeamInfo=" + startTeamInfo.toString() + ", "
         + "endTeamInfo=" + endTeamInfo.toString()
        + "}";
  }

}
