/*
 * Builds an InstanceProxy from an instance context, optionally with initialization request bytes.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.ComponentFactory3;

public interface JavaRuntime$InstanceProxyFactory {
  InstanceProxy create(ComponentFactory3 instanceContext);

  InstanceProxy create(ComponentFactory3 instanceContext,
      byte[] initReq);
}
