/*
 * Immutable client format choice: the stream selection result plus the candidate audio and video
 * itag values, all three required. ClientAbrMode wraps it. equals compares it with any
 * FormatSelectionBase through that type's getters.
 */
package unnamed;

public final class ClientFormatSelection extends FormatSelectionBase {
    public final FormatSelectionResult streamSelectionResult;
    public final CodecRequest candidateAudioItags;
    public final CodecResponse candidateVideoItags;

    /**
     * Null checks run in the order stream result, audio, video, so when several are null the
     * message names the first. For example, audio and video both null gives "Null
     * candidateAudioItags".
     */
    public ClientFormatSelection(FormatSelectionResult streamSelectionResult, CodecRequest candidateAudioItags, CodecResponse candidateVideoItags) {
        if (streamSelectionResult != null) {
            this.streamSelectionResult = streamSelectionResult;
            if (candidateAudioItags != null) {
                this.candidateAudioItags = candidateAudioItags;
                if (candidateVideoItags != null) {
                    this.candidateVideoItags = candidateVideoItags;
                    return;
                }
                throw new NullPointerException("Null candidateVideoItags");
            }
            throw new NullPointerException("Null candidateAudioItags");
        }
        throw new NullPointerException("Null streamSelectionResult");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FormatSelectionBase)) {
            return false;
        }
        FormatSelectionBase result = (FormatSelectionBase) obj;
        // Since construction rejects null fields, these equals calls always have a non-null
        // receiver.
        return this.streamSelectionResult.equals(result.getStreamSelectionResult()) && this.candidateAudioItags.equals(result.getCandidateAudioItags()) && this.candidateVideoItags.equals(result.getCandidateVideoItags());
    }

    @Override
    public final int hashCode() {
        // Uses the same XOR-and-multiply scheme with 1000003 as the other value classes;
        // ClientAbrMode.hashCode reproduces exactly this formula.
        return ((this.streamSelectionResult.hashCode() ^ 1000003) * 1000003 ^ this.candidateAudioItags.hashCode()) * 1000003 ^ this.candidateVideoItags.hashCode();
    }

    @Override
    public final FormatSelectionResult getStreamSelectionResult() {
        return this.streamSelectionResult;
    }

    @Override
    public final CodecRequest getCandidateAudioItags() {
        return this.candidateAudioItags;
    }

    @Override
    public final CodecResponse getCandidateVideoItags() {
        return this.candidateVideoItags;
    }

    @Override
    public final String toString() {
        String selectionText = String.valueOf(this.streamSelectionResult.toString());
        String audioItagsText = String.valueOf(this.candidateAudioItags.toString());
        String videoItagsText = String.valueOf(this.candidateVideoItags.toString());
        // The initial capacity is only a sizing hint; StringBuilder grows when the text is longer.
        StringBuilder sb = new StringBuilder(selectionText.length() + 142 + audioItagsText.length() + videoItagsText.length());
        sb.append("ClientFormatSelectionResult{streamSelectionResult=");
        sb.append(selectionText);
        sb.append(", candidateAudioItags=");
        sb.append(audioItagsText);
        sb.append(", candidateVideoItags=");
        sb.append(videoItagsText);
        sb.append("}");
        return sb.toString();
    }
}
