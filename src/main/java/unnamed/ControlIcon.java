package unnamed;

/**
 * A control icon, given by its drawable resource id (CastOutlineProvider's cast outline icon).
 */
public final class ControlIcon {
  public final int iconId;

  public ControlIcon(int iconId) {
    this.iconId = iconId;
  }
}
