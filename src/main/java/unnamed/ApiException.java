package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * The failure of a Play services call, carrying its Status; the message is the status message.
 */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.g);
        this.status = status;
    }
}
