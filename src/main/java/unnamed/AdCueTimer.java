package unnamed;

/**
 * The clock that ad break request deadlines are measured on.
 */
public interface AdCueTimer {
}
