/*
 * A titled type whose display name is the display subtitle its subclass returns.
 */
package unnamed;

public abstract class SubtitledItem implements Titled {

  public abstract String getDisplaySubtitle();

  @Override
  public final String getDisplayName() {
    return getDisplaySubtitle();
  }
}
