/*
 * Mapper that casts its input to Frame4, throwing ClassCastException otherwise.
 */
package unnamed;

public final class ResponseCaster implements Mapper {
    @Override
    public final Object apply(Object obj) {
        Frame4 frame = (Frame4) obj;
        return frame;
    }
}
