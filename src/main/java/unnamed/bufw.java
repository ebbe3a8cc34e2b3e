package unnamed;

/** The application component's module for the application context: holds that context. */
public final class bufw {
  public final android.content.Context a;

  public bufw(android.content.Context a) {
    this.a = a;
  }
}
