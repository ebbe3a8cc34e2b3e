package unnamed;

import java.util.Map;

/**
 * A visual element type: its numeric id (the VE type written into VisualElementProto) and, for
 * screens, the class name of the screen it stands for. In strict mode (ElementTypes.mode at 1) the
 * id must be a key of the given registry, as the screen checks that read ElementTypes expect.
 */
public final class VisualElementRef {
    public final int id;
    public final String screenClassName;
    /** The type id under the name SeekTapHandler reads it by; always equal to id. */
    public final int type;

    public VisualElementRef(boolean strict, Map registry, int id, String screenClassName) {
        if (strict && !registry.containsKey(id)) {
            throw new IllegalArgumentException("Unregistered visual element type: " + id);
        }
        this.id = id;
        this.type = id;
        this.screenClassName = screenClassName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        VisualElementRef ref = (VisualElementRef) other;
        return id == ref.id
                && (screenClassName == null ? ref.screenClassName == null : screenClassName.equals(ref.screenClassName));
    }

    @Override
    public int hashCode() {
        return id * 31 + (screenClassName == null ? 0 : screenClassName.hashCode());
    }

    @Override
    public String toString() {
        return "VisualElementRef{id=" + id + ", screen=" + screenClassName + "}";
    }
}
