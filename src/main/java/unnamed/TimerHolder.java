/*
 * One shared TimerFactory; each get on it still produces a new Timer.
 */
package unnamed;

public final class TimerHolder {
  public static final TimerFactory instance = new TimerFactory();
}
