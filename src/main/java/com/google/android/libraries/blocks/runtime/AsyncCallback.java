/*
 * Bridges a ListenableFuture's completion to native code. register attaches a callback tagged with
 * an integer id. When the future finishes, the result bytes or the failure message go to a native
 * method together with that id, so the two sides can be matched.
 */
package com.google.android.libraries.blocks.runtime;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.charset.StandardCharsets;

import unnamed.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;

public final class AsyncCallback implements FutureCallback {

  private final int callbackId;

  public AsyncCallback(int callbackId) {
    this.callbackId = callbackId;
  }

  public static void register(ListenableFuture future, int callbackId) {
    AsyncCallback callback = new AsyncCallback(callbackId);
    Futures.addCallback(future, callback, DirectExecutor.INSTANCE);
  }

  public native void nativeOnSuccess(int callbackId, byte[] result);

  public native void nativeOnFailure(int callbackId, byte[] statusMessage);

  @Override
  public final void onSuccess(Object result) {
    nativeOnSuccess(callbackId, (byte[]) result);
  }

  @Override
  public final void onFailure(Throwable t) {
    String status = t.getMessage();
    // A throwable with no message is sent as an empty array, so the byte array passed to native
    // code is never null.
    byte[] statusBytes = status == null ? new byte[0] : status.getBytes(StandardCharsets.UTF_8);
    nativeOnFailure(callbackId, statusBytes);
  }
}
