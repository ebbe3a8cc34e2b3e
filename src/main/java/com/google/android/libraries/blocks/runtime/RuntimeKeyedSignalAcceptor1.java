/*
 * Provides a final ValueConsumer implementation that overrides only accept.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.ValueConsumer;

public final class RuntimeKeyedSignalAcceptor1 implements ValueConsumer {

  @Override
  public final void accept(Object obj) {
    throw null;
  }
}
