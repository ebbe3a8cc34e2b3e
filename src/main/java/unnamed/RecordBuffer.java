package unnamed;

/** The buffer of exit records that the exit-reason component is built with. */
public final class RecordBuffer {
}
