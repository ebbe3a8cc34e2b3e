/*
 * Builds a new ActionListConverter5 on each get, wrapping the provider source of the held
 * ActionsHolder in a fresh ActionsProvider.
 */
package unnamed;

public final class ActionListConverterProvider2 implements Provider2 {
    private final InjectProvider source;

    public ActionListConverterProvider2(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        InjectProvider providerSource = ((ActionsHolder) this.source).providerSource;
        return new ActionListConverter5(
                new ActionsProvider(providerSource));
    }
}
