package unnamed;

/**
 * Reports an error with this name and code -1, then returns bwld.a.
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
        return bwld.a;
    }
}
