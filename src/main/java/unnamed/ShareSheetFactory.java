package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the share sheet: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ShareSheetFactory extends UnboundFactory {
  public final InjectProvider playbackZone;
  public final InjectProvider videoFormats;

  public ShareSheetFactory(InjectProvider playbackZone, InjectProvider videoFormats) {
    this.playbackZone = playbackZone;
    this.videoFormats = videoFormats;
  }
}
