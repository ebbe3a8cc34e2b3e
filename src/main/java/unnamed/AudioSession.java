package unnamed;

/** An audio session over a resolved audio source and the playback modality it was made for. */
public final class AudioSession {
    public final ResolvedSource source;
    public final PlaybackModality modality;

    public AudioSession(ResolvedSource source, PlaybackModality modality) {
        this.source = source;
        this.modality = modality;
    }
}
