/*
 * An ApiException subclass that only forwards its Status to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends ApiException {
    public StatusResult(Status status) {
        super(status);
    }
}
