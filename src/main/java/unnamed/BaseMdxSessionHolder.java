/*
 * Keeps the session it is given; the final field never changes after construction.
 */
package unnamed;

public final class BaseMdxSessionHolder {
    public final BaseMdxSession session;

    public BaseMdxSessionHolder(BaseMdxSession session) {
        this.session = session;
    }
}
