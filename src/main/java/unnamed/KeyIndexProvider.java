/*
 * Supplies a new EntityKeys on each get(), wrapping the KeyIndex the source provider returns at
 * that moment.
 */
package unnamed;

public final class KeyIndexProvider implements Provider2 {
    private final Provider2 sourceProvider;

    public KeyIndexProvider(Provider2 sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        KeyIndex keyIndex = (KeyIndex)this.sourceProvider.get();
        return new EntityKeys(keyIndex);
    }
}
