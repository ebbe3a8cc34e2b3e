package unnamed;

/**
 * A source of a measured value, read as its offset and its size. Callers only map a holder to one
 * of the two and compare holders with equals; they treat both values as plain objects.
 */
public interface MeasuredValueHolder {
    Object getOffset();

    Object getSize();
}
