/*
 * Supplies a Boolean that is always false: get() fetches the user settings and the context from
 * its providers but ignores both when choosing the result.
 */
package unnamed;

import android.content.Context;

public final class DisabledFlagProvider2 implements Provider2 {
  private final InjectProvider userProvider;
  private final InjectProvider contextProvider;

  public DisabledFlagProvider2(
      InjectProvider userProvider,
      InjectProvider contextProvider) {
    this.userProvider = userProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    NoopSettings user = (NoopSettings) userProvider.get();
    Context context = ((bufy) contextProvider).a.a;
    int moduleMarker = ConfigModule.initMarker;
    return Boolean.FALSE;
  }
}
