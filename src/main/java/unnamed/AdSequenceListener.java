package unnamed;

/**
 * Hears the progress of an ad sequence: start, pause, resume, end, enabled state and the current
 * pod and break indices.
 */
public interface AdSequenceListener {
    void onSequencePause();

    void onEnabledChanged(boolean enabled);

    void onSequenceResume();

    void onIndicesChanged(int podIndex, int breakIndex);

    void onSequenceStart();

    void onSequenceEnd();
}
