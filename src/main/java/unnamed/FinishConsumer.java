/*
 * Consumer that casts each item to ElementsEventListener and calls its onFinish; an item of
 * another type throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class FinishConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ElementsEventListener listener = (ElementsEventListener) obj;
        int state = TextToSpeechEngineController.STATE_IDLE;
        listener.onFinish();
    }
}
