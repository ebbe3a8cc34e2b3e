package unnamed;

/** Marker for the size provider handed to the local elements services. */
public interface SizeProvider2 {
}
