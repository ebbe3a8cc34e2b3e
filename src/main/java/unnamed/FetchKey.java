package unnamed;

/**
 * The key under which a shared fetch is stored, as given by {@link FetchUpstream#keyFor}. Used as
 * a map key, so implementations define equality.
 */
public interface FetchKey {
}
