/*
 * Narrower provider type that adds nothing beyond InjectProvider.
 */
package unnamed;

public interface Provider2<T> extends InjectProvider<T> {
}
