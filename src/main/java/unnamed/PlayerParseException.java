package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * class defining the player error details.
 */
public final class PlayerParseException extends HeaderParseException {

    public final int errorCode;
    public final ImmutableList details;

    /**
     * @param errorCode The error code, which selects the error message.
     * @param cause     Stack trace cause.
     * @param details   Details of the error, copied into an immutable list.
     */
    public PlayerParseException(
            int errorCode,
            Throwable cause,
            List details) {
        // Codes 1 to 5 each select their own message. Any other code, including 0 or a negative
        // value, gets "REPEATED_SKIPPED_SEGMENTS"; for example, 3 gives "PARSE_FAILURE".
        super(errorCode != 1 ?
                errorCode != 2 ?
                        errorCode != 3 ?
                                errorCode != 4 ?
                                        errorCode != 5 ? "REPEATED_SKIPPED_SEGMENTS" : "BUFFER_MANAGER_DISPOSED"
                                        : "UNEXPECTED_ERROR"
                                : "PARSE_FAILURE"
                        : "UNSUPPORTED_TRACK_TYPE"
                : "UNSUPPORTED_FORMAT", cause);

        this.errorCode = errorCode;
        this.details = ImmutableList.copyOf(details);
    }
}
