/*
 * Marker interface with no members, carrying only the SingletonScope annotation.
 */
package unnamed;

@SingletonScope
public interface MarkerAnnotation {}
