/*
 * Each get invokes agvoProvider, casts its result to RandomHolder and discards it, then returns a
 * new EmptyResult3; auxProvider is not read here.
 */
package unnamed;

public final class EmptyResultProvider
        implements Provider2 {

    public final InjectProvider agvoProvider;
    public final InjectProvider auxProvider;

    public EmptyResultProvider(InjectProvider agvoProvider, InjectProvider auxProvider) {
        this.agvoProvider = agvoProvider;
        this.auxProvider = auxProvider;
    }

    @Override
    public final Object get() {
        RandomHolder randomHolder = (RandomHolder) agvoProvider.get();
        return new EmptyResult3();
    }
}
