package unnamed;

/**
 * Listener a DisplayItemAdapterImpl tells, after the current work, that its displayed items changed.
 */
public interface DisplayListener {
    void onDisplayChanged();
}
