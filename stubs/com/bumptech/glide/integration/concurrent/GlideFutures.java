// Stand-in for com.bumptech.glide.integration.concurrent.GlideFutures (Glide's concurrent-integration,
// not served by any registry). Real work, handed on to Glide and Guava: the request is submitted and
// its outcome completes a ListenableFuture; cancelling the future cancels the request.
package com.bumptech.glide.integration.concurrent;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

public final class GlideFutures {
  private GlideFutures() {}

  public static <T> ListenableFuture<T> submit(RequestBuilder<T> requestBuilder) {
    final SettableFuture<T> result = SettableFuture.create();
    final FutureTarget<T> target =
        requestBuilder
            .addListener(
                new RequestListener<T>() {
                  @Override
                  public boolean onLoadFailed(
                      GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                    result.setException(
                        e != null ? e : new IllegalStateException("Glide load failed"));
                    return false;
                  }

                  @Override
                  public boolean onResourceReady(
                      T resource,
                      Object model,
                      Target<T> target,
                      DataSource dataSource,
                      boolean isFirstResource) {
                    result.set(resource);
                    return false;
                  }
                })
            .submit();
    result.addListener(
        () -> {
          if (result.isCancelled()) {
            target.cancel(true);
          }
        },
        MoreExecutors.directExecutor());
    return result;
  }
}
