/*
 * Abstract proxy for one instance: process answers a numbered service call with response bytes,
 * while isReady, write and sendRequest act on requests named by an integer id.
 */
package com.google.android.libraries.blocks.runtime;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.UpbBaseMessage;

public abstract class InstanceProxy {

  protected InstanceProxy() {}

  public abstract byte[] process(int serviceIndex, byte[] request);

  public abstract boolean isReady(int requestId);

  public abstract void write(int requestId, long index, byte[] contents);

  public abstract UpbBaseMessage getChannel();

  public abstract ListenableFuture sendRequest(
      int requestId, byte[] pipeRequest);
}
