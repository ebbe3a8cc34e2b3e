/*
 * ResultHolder2 variant that carries exactly one ResponseSource.
 */
package unnamed;

public final class SingleSourceHolder implements ResultHolder2 {
    public final ResponseSource source;

    public SingleSourceHolder(ResponseSource source) {
        this.source = source;
    }
}
