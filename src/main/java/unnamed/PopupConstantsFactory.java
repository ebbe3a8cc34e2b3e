/*
 * Provider whose get first calls get on the injected provider, which must be a ScopedProvider or
 * the cast throws ClassCastException. It then returns a new PopupConstants on each call.
 */
package unnamed;

public final class PopupConstantsFactory implements Provider2 {
    public final InjectProvider lessonStateProvider;
    /** The same provider as lessonStateProvider, under the name TextViewDecorationFactory reads. */
    public final InjectProvider flagSourceProvider;

    public PopupConstantsFactory(InjectProvider lessonStateProvider) {
        this.lessonStateProvider = lessonStateProvider;
        this.flagSourceProvider = lessonStateProvider;
    }

    @Override
    public final Object get() {
        ((ScopedProvider) lessonStateProvider).get();
        return new PopupConstants(0);
    }
}
