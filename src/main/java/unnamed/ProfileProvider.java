/*
 * Fetches the SourceView from the app component reached through the factory's ComponentHolder3. It
 * returns the view after a getClass() check that throws NullPointerException on null.
 */
package unnamed;

public final class ProfileProvider implements Provider2 {
    public final InjectProvider factory;

    public ProfileProvider(InjectProvider dependency) {
        this.factory = dependency;
    }

    @Override
    public final Object get() {
        SourceView sourceView = (SourceView) ((AppComponent) ((ComponentHolder3) this.factory.get())
                .component)
                .sourceView.get();
        sourceView.getClass();
        return sourceView;
    }
}
