/*
 * Shares one NoOpTrace as NO_OP, the result handed back when a section is not traced.
 */
package unnamed;

public interface TraceSectionDefaults {
    public static final FutureAttachable NO_OP = new NoOpTrace();
}
