package unnamed;

/** Decides whether a pair of keys is accepted. */
public interface KeyFilter {
    boolean accepts(String first, String second);
}
