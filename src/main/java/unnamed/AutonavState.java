package unnamed;

/** Marker for the state an autonav overlay holds while it is active. */
public interface AutonavState {
}
