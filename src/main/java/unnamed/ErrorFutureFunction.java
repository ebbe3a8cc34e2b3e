package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns a service error into a failed future.
 */
public final class ErrorFutureFunction implements bbfm {
  @Override
  public final ListenableFuture
      apply(Object obj) {
    ServiceError serviceError = (ServiceError) obj;
    // A null error throws NullPointerException.
    serviceError.getClass();
    return new bbhw(serviceError);
  }
}
