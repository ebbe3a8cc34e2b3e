package unnamed;

/**
 * Callback taking a single ViewHolder2 result.
 */
public interface EventListener3 {
    void onResult(ViewHolder2 result);
}
