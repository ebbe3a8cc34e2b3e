/*
 * Empty marker interface carrying only the singleton-scope annotation; it declares no members.
 */
package unnamed;

@SingletonScope
public interface AdLayoutMarker {}
