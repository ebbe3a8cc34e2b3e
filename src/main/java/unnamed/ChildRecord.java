/*
 * Marker message interface; it adds nothing to ExtensionMessage7.
 */
package unnamed;

public interface ChildRecord extends ExtensionMessage7 {
}
