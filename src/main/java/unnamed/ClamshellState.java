/*
 * An immutable fold state holding one integer position. Any ClamshellStateBase with an equal
 * position is equal to it, and equal positions hash alike, so instances can be used as map keys or
 * compared freely.
 */
package unnamed;

public final class ClamshellState extends ClamshellStateBase {
    private final int position;

    public ClamshellState(int position) {
        this.position = position;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof ClamshellStateBase) {
                ClamshellStateBase state = (ClamshellStateBase) other;
                if (state.getPosition() == this.position) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    public final int hashCode() {
        // The position is XORed with a fixed constant, so position 5 hashes to 5 ^ 1000003.
        return this.position ^ 1000003;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClamshellState{foldPositionY=");
        builder.append(this.position);
        builder.append("}");
        return builder.toString();
    }
}
