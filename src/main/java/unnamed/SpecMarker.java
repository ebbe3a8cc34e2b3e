package unnamed;

/**
 * A marker interface; ComponentMarker extends it and adds nothing.
 */
public interface SpecMarker {
}
