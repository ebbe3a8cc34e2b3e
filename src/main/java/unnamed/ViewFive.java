/*
 * Subtype of ExtensionMessage7 that declares no members of its own.
 */
package unnamed;

public interface ViewFive extends ExtensionMessage7 {
}
