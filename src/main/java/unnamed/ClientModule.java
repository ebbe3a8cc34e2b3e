/*
 * A SessionModule whose constructor reads StartupConstants.VALUE and keeps nothing.
 */
package unnamed;

public final class ClientModule implements SessionModule {

  public ClientModule() {
    int value = StartupConstants.VALUE;
  }
}
