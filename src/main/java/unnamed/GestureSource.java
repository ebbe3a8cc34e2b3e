package unnamed;

/** Marks what tap handlers reach the watch screen through. */
public interface GestureSource {
}
