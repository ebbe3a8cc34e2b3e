/*
 * Wraps a Bundle as a BaseBundleWrapper for scroll data.
 */
package unnamed;

import android.os.Bundle;

public final class ScrollBundle extends BaseBundleWrapper {

  public final Bundle bundle;

  public ScrollBundle(Bundle bundle) {
    this.bundle = bundle;
  }
}
