/*
 * Final class with no members; each instance carries only its identity.
 */
package unnamed;

public final class EmptyObject {}
