/*
 * A mutable pair of AdResponse slots; both stay null until a caller assigns them.
 */
package unnamed;

public final class AdResponsePair {

    public AdResponse first;
    public AdResponse second;

    public AdResponsePair() {
        first = null;
        second = null;
    }
}
