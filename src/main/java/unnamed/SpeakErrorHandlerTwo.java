/*
 * Error consumer whose two accept overloads both pass the throwable to
 * TextToSpeechEngine.onSpeakFailure; a non-Throwable Object argument throws ClassCastException.
 */
package unnamed;

public final class SpeakErrorHandlerTwo implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        TextToSpeechEngine.onSpeakFailure((Throwable) obj);
    }

    @Override
    public final void accept(Throwable e) {
        TextToSpeechEngine.onSpeakFailure(e);
    }
}
