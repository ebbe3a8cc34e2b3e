package unnamed;

/**
 * Told by a {@link ContainerRefresher} when a container refresh fails; responseCode is the
 * failure status of the refresh (4 for a forbidden response).
 */
public interface ContainerRefreshCallback {
  void onRefreshFailed(int responseCode);
}
