package unnamed;

/** Marker for the batches and keys handed to the stats batch handling. */
public interface BatchHolder {
}
