/*
 * Schedules delayed container refreshes by id and registers the refresh callback.
 */
package unnamed;

public interface ContainerRefresher extends Component {

  void scheduleRefresh(long ms, String id);
  void setRefreshCallback(ContainerRefreshCallback refreshCallback);
}
