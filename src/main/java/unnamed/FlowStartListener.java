package unnamed;

/**
 * Told when a flow starts; only the member its implementors override.
 */
public interface FlowStartListener {
    void onStart();
}
