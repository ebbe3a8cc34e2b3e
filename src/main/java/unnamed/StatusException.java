package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A failed call, carrying the Status it failed with. The message is the status code, followed by
 * the status message when there is one.
 */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.f + ": " + (status.g != null ? status.g : ""));
        this.status = status;
    }
}
