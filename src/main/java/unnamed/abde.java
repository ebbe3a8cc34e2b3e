package unnamed;

import com.google.common.base.Optional;

/** Provides a new abdd on each get(), from the svf of a and the optional value of b. */
public final class abde implements Provider2 {
  public final InjectProvider a;
  public final InjectProvider b;

  public abde(InjectProvider a, InjectProvider b) {
    this.a = a;
    this.b = b;
  }

  @Override
  public final Object get() {
    return new abdd((svf) a.get(), (Optional) b.get());
  }
}
