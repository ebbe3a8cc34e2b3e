/*
 * Holds three InjectProvider references as final fields, set once by the constructor.
 */
package unnamed;

public final class SlotTriad {
    public final InjectProvider a;
    public final InjectProvider b;
    public final InjectProvider c;

    public SlotTriad(final InjectProvider a, final InjectProvider b, final InjectProvider c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
