/*
 * Holds two InjectProvider references, first and second, fixed at construction.
 */
package unnamed;

public final class InjectProviderPair {
    public final InjectProvider first;
    public final InjectProvider second;

    public InjectProviderPair(InjectProvider first, InjectProvider second) {
        this.first = first;
        this.second = second;
    }
}
