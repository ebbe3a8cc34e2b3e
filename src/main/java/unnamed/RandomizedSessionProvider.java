/*
 * Creates a RandomizedSession from the current permission state's id, a new Random and one bit of
 * the delegate's FlagBuffer. The delegate behind sourceProvider must be set before get is called,
 * or IllegalStateException is thrown.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class RandomizedSessionProvider implements Provider2 {
  private final InjectProvider stateProvider;
  private final InjectProvider configProvider;
  private final InjectProvider sourceProvider;

  public RandomizedSessionProvider(InjectProvider stateProvider, InjectProvider configProvider,
      InjectProvider sourceProvider) {
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    PermissionHolder permissionHolder = (PermissionHolder) stateProvider.get();
    Context appContext = ((bufy) configProvider).a.a;
    InjectProvider delegate = ((DelegatingProvider)sourceProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flagSet = (FlagBuffer) delegate.get();
    String id = ((PermissionState) permissionHolder.getState()).id;
    // A fresh Random is made on each call, so no two sessions share a generator.
    Random random = new Random();
    int initialValue = StartupConstants.VALUE;
    boolean enabled = flagSet.has(1073831285);
    return new RandomizedSession(id, random, enabled);
  }
}
