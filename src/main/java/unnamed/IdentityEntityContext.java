/*
 * Subtype of EntityContext that adds no members of its own.
 */
package unnamed;

public interface IdentityEntityContext extends EntityContext {
}
