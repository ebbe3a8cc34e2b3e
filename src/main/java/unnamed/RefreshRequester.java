package unnamed;

public interface RefreshRequester {
    void requestRefresh();

    /** Called when the app comes back to the foreground (UnpluggedLifecycleController overrides it). */
    void onForeground();
}
