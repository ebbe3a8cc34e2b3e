package unnamed;

/**
 * Supplies the LoggingParams for callers that need logging parameters.
 */
public interface LoggingParamsSource {
    LoggingParams getParams();
}
