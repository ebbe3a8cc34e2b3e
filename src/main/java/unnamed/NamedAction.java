package unnamed;

import kotlin.Unit;

/**
 * Reports an error with this name and code -1, then returns Unit.INSTANCE.
 */
public final class NamedAction implements bwqh {
    public final String name;

    public NamedAction(String str) {
        this.name = str;
    }

    @Override
    public final Object a(Object obj) {
        ElementsEventListener listener = (ElementsEventListener) obj;
        int marker = TextToSpeechController.MARKER;
        listener.onError(this.name, -1);
        return Unit.INSTANCE;
    }
}
