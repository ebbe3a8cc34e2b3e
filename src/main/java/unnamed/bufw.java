package unnamed;

/** The application component's module for the application context: holds that context. */
public final class bufw {
  public final android.content.Context a;
  /** The same context as a, under the name other callers read. */
  public final android.content.Context context;

  public bufw(android.content.Context a) {
    this.a = a;
    this.context = a;
  }
}
