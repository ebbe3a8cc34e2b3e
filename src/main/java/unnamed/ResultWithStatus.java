/*
 * Failure holding a non-null result and status; equality compares both against any
 * ResultException, and the hash mixes the two.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class ResultWithStatus extends ResultException {

  public ResultWithStatus(Result apiResult, Status status) {
    if (apiResult == null) {
      throw new NullPointerException("Null result");
    }
    result = apiResult;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  private final Result result;

  @Override
  public final Result getResult() {
    return result;
  }

  private final Status status;

  @Override
  public final Status getStatus() {
    return status;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean bool1;
    if (obj == this) {
      bool1 = true;
    } else {
      // Any ResultException counts, not only this class, so another subclass with equal result and
      // status compares equal too.
      boolean bool2 = obj instanceof ResultException;
      bool1 = false;
      if (bool2) {
        ResultException resultException = (ResultException) obj;
        if (result.equals(resultException.getResult())) {
          bool1 = status.equals(resultException.getStatus());
        }
      }
    }
    return bool1;
  }

  @Override
  public final int hashCode() {
    // Since * binds before ^, this is ((hash(result) ^ 1000003) * 1000003) ^ hash(status), with
    // int overflow wrapping; equal pairs give equal hashes.
    return (result.hashCode() ^ 1000003) * 1000003 ^ status.hashCode();
  }
}
