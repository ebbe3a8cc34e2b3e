package unnamed;

import java.util.Timer;

public final class TimerFactory implements InstanceFactory {
  @Override
  public final Object get() {
    return new Timer();
  }
}
