package unnamed;

import com.google.common.base.Optional;

/** Part of the metric dispatcher: an svf and an optional value, both kept as given. */
public final class abdd {
  public final svf a;
  public final Optional b;

  public abdd(svf a, Optional b) {
    this.a = a;
    this.b = b;
  }
}
