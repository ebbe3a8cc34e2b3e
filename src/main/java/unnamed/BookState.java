/*
 * An immutable fold state holding one integer position. Equality accepts any BookStateBase with
 * the same position, so equal positions give equal objects that also hash alike.
 */
package unnamed;

public final class BookState extends BookStateBase {
    private final int position;

    public BookState(int position) {
        this.position = position;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof BookStateBase) {
                BookStateBase state = (BookStateBase) other;
                if (state.getPosition() == this.position) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    public final int hashCode() {
        // The position is XORed with a fixed constant, so position 0 hashes to 1000003.
        return this.position ^ 1000003;
    }

    public final String toString() {
        return "BookState{foldPositionX=" + position + "}";
    }
}
