/*
 * Returns the injected bwjr state on each get call, after checking it is not null. The application
 * context is read through the first provider but is not passed on.
 */
package unnamed;

import android.content.Context;

public final class PrimarySettingsStateProvider implements Provider2 {
  private final InjectProvider appContextProvider;
  private final InjectProvider stateProvider;

  public PrimarySettingsStateProvider(
      InjectProvider appContextProvider, InjectProvider stateProvider) {
    this.appContextProvider = appContextProvider;
    this.stateProvider = stateProvider;
  }

  /** Provides the non-null settings state. */
  @Override
  @SuppressWarnings({"unchecked", "RedundantCast"})
  public Object get() {
    Context appContext = ((bufy) this.appContextProvider).a.a;
    bwjr state = (bwjr) ((InstanceProvider) stateProvider).get();
    // Forces a NullPointerException here if the provider returned null.
    state.getClass();
    return state;
  }
}
