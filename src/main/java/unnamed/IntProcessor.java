/*
 * Base type whose process throws NullPointerException for every argument unless a subclass
 * overrides it.
 */
package unnamed;

public class IntProcessor {
    protected IntProcessor() {}

    public void process(int arg) {
        throw null;
    }
}
