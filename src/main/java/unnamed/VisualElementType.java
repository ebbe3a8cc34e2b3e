package unnamed;

/** A visual element type: its id. */
public final class VisualElementType {
    public final int id;

    public VisualElementType(int id) {
        this.id = id;
    }
}
