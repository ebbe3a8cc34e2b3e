package unnamed;

/**
 * The stream selection result and the candidate audio and video itags a format selection uses.
 */
public abstract class FormatSelectionBase {
    public abstract FormatSelectionResult getStreamSelectionResult();

    public abstract CodecRequest getCandidateAudioItags();

    public abstract CodecResponse getCandidateVideoItags();
}
