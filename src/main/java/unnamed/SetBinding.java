package unnamed;

import java.util.Set;

/** A provider bound to one fixed set (a multibound set), handing out that set. */
public final class SetBinding implements Provider2 {
  public final Set set;

  public SetBinding(Set set) {
    this.set = set;
  }

  @Override
  public final Object get() {
    return this.set;
  }
}
