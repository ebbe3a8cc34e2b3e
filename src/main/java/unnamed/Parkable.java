/*
 * Singleton-scoped interface that exposes a single boolean query, isParkedOnly.
 */
package unnamed;

@SingletonScope
public interface Parkable {
   boolean isParkedOnly();
}
