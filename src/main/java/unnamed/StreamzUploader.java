package unnamed;

/**
 * Sends the current values of a client's streamz metrics somewhere, such as a Clearcut log source
 * or client events.
 */
public interface StreamzUploader {
    void upload(StreamzMetricFactory metrics);
}
