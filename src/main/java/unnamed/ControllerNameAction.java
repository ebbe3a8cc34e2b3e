package unnamed;

import kotlin.Unit;

/**
 * Reports onDone with the fixed controller name set in the constructor, then returns Unit.INSTANCE.
 */
public final class ControllerNameAction implements bwqh {
    public final String name;

    public ControllerNameAction() {
        this.name = "S3TextToSpeechController";
    }

    @Override
    public final Object a(Object obj) {
        ElementsEventListener listener = (ElementsEventListener) obj;
        int marker = TextToSpeechController.INITIAL_STATE;
        listener.onDone(this.name);
        return Unit.INSTANCE;
    }
}
