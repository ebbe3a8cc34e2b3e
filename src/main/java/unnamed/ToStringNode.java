package unnamed;

/**
 * One entry of a toString chain: a name, a value and the next entry. The chain's head carries no
 * entry of its own; ToStringFormatter prints the entries after it.
 */
public final class ToStringNode {
    public String name;
    public Object value;
    public ToStringNode next;

    /** The argument carries nothing; every node starts empty. */
    public ToStringNode(int unused) {
    }
}
