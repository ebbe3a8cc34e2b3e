package unnamed;

import com.google.common.base.Optional;

import java.util.concurrent.ExecutionException;

public final class FetchErrorMapper implements Scheduler3 {
  public final VisitorDataFetcher2 errorHandler;

  public FetchErrorMapper(VisitorDataFetcher2 errorHandler) {
    this.errorHandler = errorHandler;
  }

  @Override
  public final Object apply(Object x) {
    // Every failure maps to Optional.absent(). ExecutionException logs 22 and InterruptedException logs
    // 21, the same codes the blocking fetch uses. Other throwables are not logged.
    Throwable throwable = (Throwable) x;
    if (throwable instanceof ExecutionException) {
      this.errorHandler.logErrorCode(22);
    } else if (throwable instanceof InterruptedException) {
      this.errorHandler.logErrorCode(21);
    }

    return Optional.absent();
  }
}
