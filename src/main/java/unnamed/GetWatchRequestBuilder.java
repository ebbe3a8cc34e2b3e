package unnamed;

/**
 * A get-watch request builder that RequestFanout hands, the same instance, to every watch stream;
 * no caller calls anything on it here.
 */
public interface GetWatchRequestBuilder {
}
