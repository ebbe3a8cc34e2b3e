/*
 * Abstract builder whose getTeamInfo method produces a TeamInfoBase.
 */
package unnamed;

public abstract class TeamInfoBuilderBase {
  public abstract TeamInfoBase getTeamInfo();
}
