/*
 * Final subclass of EmptyHolder3 that adds no members.
 */
package unnamed;

public final class EmptyHolderImpl extends EmptyHolder3 {
}
