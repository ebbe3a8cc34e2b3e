package unnamed;

/** Looks up a visual element type by its id. */
public final class VisualElementTypes {
    private VisualElementTypes() {
    }

    public static VisualElementType of(int id) {
        return new VisualElementType(id);
    }
}
