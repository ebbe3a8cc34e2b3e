/*
 * Base for failures that carry an API result and its status. The message lists the status code
 * text, taken from field g when set and otherwise from CommonStatusCodes for field f, plus the
 * resolution, formatted by ToStringHelper.
 */
package unnamed;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public abstract class ResultException extends Exception {
  @Override
  public final String getMessage() {
    Status status = getStatus();
    ArrayList arrayList = new ArrayList();
    String str = status.g;
    if (str == null) {
      str = CommonStatusCodes.getStatusCodeString(status.f);
    }
    arrayList.add("statusCode=" + str);
    arrayList.add("resolution=".concat(String.valueOf(String.valueOf(status.h))));
    return ToStringHelper.format(arrayList, status);
  }

  public abstract Result getResult();

  public abstract Status getStatus();
}
