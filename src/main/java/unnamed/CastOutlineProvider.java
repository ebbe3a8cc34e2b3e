/*
 * Looks up the icon id for the cast-outline control in a PlaybackIconMap built over the profile
 * component's EnumMapSource, and wraps that id in a new ControlIcon.
 */
package unnamed;

public final class CastOutlineProvider implements Provider2 {

  private final InjectProvider contextProvider;

  public CastOutlineProvider(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    EnumMapSource sourceSupplier = ((ProfileComponentProvider) ((HolderFactory3) contextProvider).provider).get();
    PlaybackIconMap iconMap = new PlaybackIconMap(sourceSupplier);
    int iconId = iconMap.getControlIcon(ActionKind.CAST_OUTLINE);
    return new ControlIcon(iconId);
  }
}
