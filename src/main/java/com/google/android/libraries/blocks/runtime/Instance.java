/*
 * Base for instances that keep the ComponentFactory3 they were built with and hand it to
 * subclasses through getContext.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.ComponentFactory3;

public abstract class Instance {
  private final ComponentFactory3 blocksContext;

  protected Instance(ComponentFactory3 blocksContext) {
    this.blocksContext = blocksContext;
  }

  protected ComponentFactory3 getContext() {
    return blocksContext;
  }
}
