package unnamed;

/**
 * Client-error reporting helper for the media cache: hands the failure, tagged with its error
 * code, to the given error logger.
 */
public final class ClientErrors {
    private ClientErrors() {
    }

    /** Reports ex to logger; the code says which cache step failed. */
    public static void logClientError(ErrorLogger logger, int code, Exception ex) {
        logger.accept(new Exception("client error " + code, ex));
    }
}
