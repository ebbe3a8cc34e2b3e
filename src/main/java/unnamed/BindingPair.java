/*
 * Holds two separate bwjx instances, created fresh for each pair.
 */
package unnamed;

public final class BindingPair {
    public final bwjx primaryEvents = new bwjx();
    public final bwjx secondaryEvents = new bwjx();
}
