package unnamed;

import android.content.Context;

public final class DisabledFlagProvider2 implements Provider2 {
  private final Factory userProvider;
  private final Factory contextProvider;

  public DisabledFlagProvider2(
      Factory userProvider,
      Factory contextProvider) {
    this.userProvider = userProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Always returns false. The user and context dependencies are resolved, but they never affect
   * the result.
   */
  @Override
  public Object get() {
    NoopSettings user = (NoopSettings) userProvider.get();
    Context context = ((AppContextHolder) contextProvider).contextHolder;
    int moduleMarker = ConfigModule.initMarker;
    return Boolean.FALSE;
  }
}
