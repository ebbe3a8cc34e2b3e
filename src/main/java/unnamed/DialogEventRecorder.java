package unnamed;

/** Keeps the registry that dialogs register with (under a tag) while they are shown. */
public final class DialogEventRecorder {
    public final DialogRegistry registry = new DialogRegistry();
}
