package unnamed;

public interface ElementsEventListener {
    /**
     * Deprecated, but every implementation must still provide it while the interface declares it.
     */
    @Deprecated
    void onFinalText(String text);

    void onPartialText(String text);

    void onResult(String text, int code);

    void onDone(String utteranceId);

    void onStart();

    void onStop();

    /** Called when the whole utterance queue has completed; listeners that track it override this. */
    default void onComplete() {}

    /** Called with the stored voice name (SetVoiceConsumer); listeners that track it override this. */
    default void onVoiceName(String voiceName) {}

    /**
     * Called when an utterance starts, with its id and stream type (SpeakStartConsumer); listeners
     * that track it override this.
     */
    default void onSpeakStart(String utteranceId, int streamType) {}
}
