package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A failed call whose Status carries a resolution the user can act on.
 */
public class ResolvableStatusException extends StatusException {
    public ResolvableStatusException(Status status) {
        super(status);
    }
}
