/*
 * Abstract AdRenderable base that declares no members of its own.
 */
package unnamed;

public abstract class BaseTrigger implements AdRenderable {
}
