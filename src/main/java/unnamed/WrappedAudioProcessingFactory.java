/*
 * Holds the audio processing parameters it was built with and a native pointer that starts at 0.
 * Loading the class also builds a ClassLogger for this class name.
 */
package unnamed;

public final class WrappedAudioProcessingFactory {

    static {
        new ClassLogger(LoggerPlatform.d("WrappedAudioProcessingFactory"));
    }

    public long nativePointer = 0;

    public final AudioProcessingParams config;

    public WrappedAudioProcessingFactory(AudioProcessingParams built) {

        config = built;
    }
}
