package unnamed;

import com.google.common.base.Optional;

/** Part of the metric dispatcher, built from an svf and an optional value; no caller reads them back. */
public final class abdd {
  public abdd(svf a, Optional b) {
  }
}
