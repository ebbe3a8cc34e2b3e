/*
 * Abstract getters for a team header's logo thumbnail, icon ImpressionLog and display name.
 */
package unnamed;

public abstract class TeamHeader {
  public abstract Thumbnail getLogo();

  public abstract ImpressionLog getIcon();

  public abstract CharSequence getName();
}
