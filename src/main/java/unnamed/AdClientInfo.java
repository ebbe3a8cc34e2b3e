package unnamed;

/**
 * Ad client info carried in the component value map by AdClientInfoValue. No caller reads a member
 * of it.
 */
public final class AdClientInfo {
}
