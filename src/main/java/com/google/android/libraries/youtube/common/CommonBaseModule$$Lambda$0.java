/*
 * Supplies a ContextComponent built from the application Context and a ContextComponentDependency.
 * get() treats the stored provider as a ContextComponentModule and follows its context factory's
 * holder to the parent app component. It takes the Context from that component's base component,
 * then pulls the dependency from the module's dependency provider.
 */
package com.google.android.libraries.youtube.common;

import android.content.Context;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.AppComponent;
import unnamed.BaseComponent;
import unnamed.ComponentHolder;
import unnamed.ContextComponent;
import unnamed.ContextComponentDependency;
import unnamed.ContextComponentModule;
import unnamed.ContextFactory;

/**
 * Creates a {@link ContextComponent} object.
 */
public final class CommonBaseModule$$Lambda$0 implements Supplier {
  private final Provider moduleProvider;

  public CommonBaseModule$$Lambda$0(Provider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public final Object get() {
    // The provider object itself is cast, not its get() result, so any other Provider type fails
    // here with ClassCastException.
    ContextComponentModule module = (ContextComponentModule) moduleProvider;
    Context context = ((BaseComponent) ((AppComponent) ((ComponentHolder) ((ContextFactory) module.contextFactory)
        .holder).parent.component).baseComponentProvider.get()).getContext();
    // A null Context stops construction before the dependency provider is asked.
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    ContextComponentDependency dependency = (ContextComponentDependency) module.dependencyProvider.get();
    return new ContextComponent(context, dependency);
  }

}
