/*
 * Error consumer whose two accept overloads both pass the throwable to
 * TextToSpeechEngine.onSpeakError; a non-Throwable argument throws ClassCastException.
 */
package unnamed;

public final class SpeakErrorForwarder implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        TextToSpeechEngine.onSpeakError((Throwable) obj);
    }

    @Override
    public final void accept(Throwable e) {
        TextToSpeechEngine.onSpeakError(e);
    }
}
