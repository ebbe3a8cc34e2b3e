/*
 * Supplies the list of uncacheable header decorators, which NetModule derives from the stats
 * header decorator list an injected provider yields on each get().
 */
package com.google.android.libraries.youtube.net;

import java.util.List;

import javax.inject.Provider;

import unnamed.Provider2;

public final class NetModule_ProvideUncacheableHeaderDecoratorsFactory implements Provider2 {
  public final Provider statsHeaderDecoratorsProvider;

  public NetModule_ProvideUncacheableHeaderDecoratorsFactory(Provider statsHeaderDecoratorsProvider) {
    this.statsHeaderDecoratorsProvider = statsHeaderDecoratorsProvider;
  }

  public static NetModule_ProvideUncacheableHeaderDecoratorsFactory create(Provider statsHeaderDecoratorsProvider) {
    return new NetModule_ProvideUncacheableHeaderDecoratorsFactory(statsHeaderDecoratorsProvider);
  }

  @Override
  public List get() {
    // Raw List types mean element types are not checked here. A provider value that is not a List
    // throws ClassCastException.
    return provideUncacheableHeaderDecorators((List) this.statsHeaderDecoratorsProvider.get());
  }

  public static List provideUncacheableHeaderDecorators(List statsHeaderDecorators) {
    return NetModule.provideUncacheableHeaderDecorators(statsHeaderDecorators);
  }
}
