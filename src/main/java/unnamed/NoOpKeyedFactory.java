/*
 * Keyed factory whose create returns null for every key.
 */
package unnamed;

public final class NoOpKeyedFactory implements KeyedFactory {
    @Override
    public final KeyedEntry create(String str) {
        return null;
    }
}
