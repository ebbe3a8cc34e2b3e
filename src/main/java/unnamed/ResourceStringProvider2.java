package unnamed;

import android.content.Context;

public final class ResourceStringProvider2 implements bugp {

  private final bugu holder;

  public ResourceStringProvider2(bugu holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    // A new resolver is built on every get() call.
    return new ResourceStringResolver(((bufy) holder).a.a);
  }
}
