package unnamed;

import android.os.Build;

/**
 * Static helpers for the engagement panel views. Holds only what its callers read so far.
 */
public final class PanelViews {
  /** The platform SDK level the panel layout checks against. */
  public static final int sdkVersion = Build.VERSION.SDK_INT;

  private PanelViews() {}
}
