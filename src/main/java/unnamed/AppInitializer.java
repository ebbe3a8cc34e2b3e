package unnamed;

/**
 * Start-up work in three phases, which the application runs in order: initCritical during
 * onCreate, initLessCritical and initNonCritical after it. A subclass overrides the phases it has
 * work for.
 */
public abstract class AppInitializer {
  public final void initCritical() {
    doCritical();
  }

  public final void initLessCritical() {
    doLessCritical();
  }

  public final void initNonCritical() {
    doNonCritical();
  }

  protected void doCritical() {}

  protected void doLessCritical() {}

  protected void doNonCritical() {}
}
