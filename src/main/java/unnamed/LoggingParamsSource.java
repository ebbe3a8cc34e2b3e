package unnamed;

/**
 * Supplies the logged element (tracking params) for callers that need logging parameters.
 */
public interface LoggingParamsSource {
    LoggedElement getParams();
}
