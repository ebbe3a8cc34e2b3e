package unnamed;

/**
 * A continuation response; ResponseBodyExtractor maps each one to its body.
 */
public interface ContinuationResponse {
    Object getBody();
}
