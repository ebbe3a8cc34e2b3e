package unnamed;

/** A source of one object, read with get(). */
public interface ObjectSource {
    Object get();
}
