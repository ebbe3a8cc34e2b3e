/*
 * Immutable SmallTeamsInfoContainer2 with value semantics that holds an optional
 * highlighted-column ScoreEntry and required start and end team infos. equals, hashCode and
 * toString handle the ScoreEntry as nullable and dereference the team infos directly.
 */
package unnamed;

public final class SmallTeamsInfoContainerValues extends SmallTeamsInfoContainer2 {

  /**
   * May be null. Two nulls count as equal in equals.
   */
  private final ScoreEntry highlightedColumnNamedValue;
  /**
   * Required, as is endTeamInfo. A null makes equals, hashCode and toString throw
   * NullPointerException.
   */
  private final TeamInfoBase startTeamInfo;
  private final TeamInfoBase endTeamInfo;

  public SmallTeamsInfoContainerValues(
      ScoreEntry highlightedColumnNamedValue,
      TeamInfoBase startTeamInfo,
      TeamInfoBase endTeamInfo) {
    this.highlightedColumnNamedValue = highlightedColumnNamedValue;
    this.startTeamInfo = startTeamInfo;
    this.endTeamInfo = endTeamInfo;
  }

  @Override
  public ScoreEntry getHighlightedColumnNamedValue() {
    return highlightedColumnNamedValue;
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
    // Any SmallTeamsInfoContainer2 with equal getter values is equal, whatever its class.
    if (o instanceof SmallTeamsInfoContainer2) {
      SmallTeamsInfoContainer2 that = (SmallTeamsInfoContainer2) o;
      return ((this.highlightedColumnNamedValue == null) ? (that.getHighlightedColumnNamedValue() == null) : this.highlightedColumnNamedValue.equals(that.getHighlightedColumnNamedValue()))
           && (this.startTeamInfo.equals(that.getStartTeamInfo()))
           && (this.endTeamInfo.equals(that.getEndTeamInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null contributes 0, so two containers that equals accepts with null highlights also hash
    // alike.
    h$ ^= (highlightedColumnNamedValue == null) ? 0 : highlightedColumnNamedValue.hashCode();
    h$ *= 1000003;
    h$ ^= startTeamInfo.hashCode();
    h$ *= 1000003;
    h$ ^= endTeamInfo.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // A null highlighted value prints as null through concatenation.
    return "SmallTeamsInfoContainerValues{"
         + "highlightedColumnNamedValue=" + highlightedColumnNamedValue + ", "
         + "startTeamInfo=" + startTeamInfo.toString() + ", "
         + "endTeamInfo=" + endTeamInfo.toString()
        + "}";
  }

}
