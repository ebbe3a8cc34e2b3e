package unnamed;

/**
 * Status object handed to CastStatusListener.onStatusChanged. Its members are not used by any
 * compiled caller yet, so none are declared here.
 */
public class CastStatus {
}
