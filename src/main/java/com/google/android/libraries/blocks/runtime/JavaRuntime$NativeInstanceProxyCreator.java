package com.google.android.libraries.blocks.runtime;

/**
 * Makes the instance proxy for a native context address and instance id, as handed to
 * JavaRuntime.nativeRegister.
 */
public interface JavaRuntime$NativeInstanceProxyCreator {
  InstanceProxy create(long contextAddress, String instanceId);

  /**
   * Variant for instances that also receive an initial request as raw bytes.
   */
  InstanceProxy create(long contextAddress, String instanceId, byte[] initReq);
}
