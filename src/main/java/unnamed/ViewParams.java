package unnamed;

// The parameters a video surface view is built with; the views read their experiment flags from it.
public final class ViewParams {
  public final FlagValues flags;

  public ViewParams(FlagValues flags) {
    this.flags = flags;
  }
}
