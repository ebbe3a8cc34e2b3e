package unnamed;

/**
 * The error an ad's error pings report: the error codes and the message. ErrorMacrosConverter
 * expands the ERRORCODE, ERROR_MSG, YT_ERROR_CODE, INTERNAL_ID and BLOCKING_ERROR macros from it.
 */
public final class AdErrorState {
    public final AdErrorDetails details;
    public final String errorMessage;

    public AdErrorState(AdErrorDetails details, String errorMessage) {
        this.details = details;
        this.errorMessage = errorMessage;
    }
}
