/*
 * Empty marker interface annotated with SingletonScope.
 */
package unnamed;

@SingletonScope
public interface TriggerMarker {
}
