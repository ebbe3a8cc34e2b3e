package unnamed;

/**
 * The controller of a streaming session as its providers hand it out: prepared before a playback
 * session is built, started when the stream result is provided, stopped when the request queue is.
 */
public interface StreamingController {
    void prepare();

    void start();

    void stop();
}
