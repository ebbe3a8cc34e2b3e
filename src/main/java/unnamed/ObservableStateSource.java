/*
 * Session binder and lifecycle listener that accepts list updates and exposes two event streams.
 */
package unnamed;

import java.util.List;

public interface ObservableStateSource extends SessionBinder, LifecycleListener {
  void update(List list);

  EventStream getPrimary();

  EventStream getSecondary();
}
