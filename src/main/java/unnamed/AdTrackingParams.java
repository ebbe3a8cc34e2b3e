package unnamed;

/**
 * Ad tracking parameters, stored under their class in a value map through
 * {@link AdTrackingParamsValue}. No caller in the tree reads or calls anything on them, so they are
 * written with no members: callers get the type.
 */
public class AdTrackingParams {
}
