package unnamed;

/**
 * Reports that an ad break request for a video's cue point failed, with a reason code.
 */
public interface AdLogger {
    void reportFailure(String videoId, String cuePointId, int code);
}
