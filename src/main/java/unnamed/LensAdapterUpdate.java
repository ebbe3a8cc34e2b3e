/*
 * Immutable value describing one change to a list of renderers: an integer type code, the Renderer
 * involved, and its old and new positions. The constructor rejects a null renderer, so equals,
 * hashCode and toString can use it without null checks. Equality is by value against any
 * LensAdapterUpdateBase, read through its getters.
 */
package unnamed;

public final class LensAdapterUpdate extends LensAdapterUpdateBase {
    private final Renderer renderer;
    private final int newPosition;
    private final int oldPosition;
    private final int type;

    /**
     * The type and both positions are stored unchecked, so negative positions or unknown type
     * codes are accepted.
     */
    public LensAdapterUpdate(int type, Renderer renderer, int oldPosition, int newPosition) {
        this.type = type;
        if (renderer == null) {
            throw new NullPointerException("Null renderer");
        }
        this.renderer = renderer;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final int getNewPosition() {
        return this.newPosition;
    }

    @Override
    public final int getOldPosition() {
        return this.oldPosition;
    }

    @Override
    public final Renderer getRenderer() {
        return this.renderer;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        // Any subclass of the base type can compare equal, not only this class.
        if (!(obj instanceof LensAdapterUpdateBase)) return false;
        LensAdapterUpdateBase other = (LensAdapterUpdateBase) obj;
        if (this.type == other.getType()
                && this.renderer.equals(other.getRenderer())
                && this.oldPosition == other.getOldPosition()
                && this.newPosition == other.getNewPosition()) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares: each step XORs in one field, then
        // multiplies by 1000003, and int overflow wraps silently.
        return (((((this.type ^ 1000003) * 1000003) ^ this.renderer.hashCode()) * 1000003) ^ this.oldPosition) * 1000003 ^ this.newPosition;
    }

    @Override
    public final String toString() {
        String typeStr;
        // Codes 1 to 4 map to names; every other value, including 0 or a negative code, prints as
        // REMOVE, so type 7 shows type=REMOVE.
        switch (this.type) {
            case 1:
                typeStr = "APPEND";
                break;
            case 2:
                typeStr = "INSERT";
                break;
            case 3:
                typeStr = "REPLACE";
                break;
            case 4:
                typeStr = "MOVE";
                break;
            default:
                typeStr = "REMOVE";
                break;
        }
        Renderer renderer = this.renderer;
        int oldPos = this.oldPosition;
        int newPos = this.newPosition;
        StringBuilder builder = new StringBuilder("LensAdapterUpdate{type=");
        builder.append(typeStr);
        builder.append(", renderer=");
        builder.append(renderer.toString());
        builder.append(", oldPosition=");
        builder.append(oldPos);
        builder.append(", newPosition=");
        builder.append(newPos);
        builder.append("}");
        return builder.toString();
    }
}
