package unnamed;

/**
 * The module that holds the main activity binding the activity graph hands the main intent handler factory (a MainActivityBinding), one shared INSTANCE.
 */
public final class MainActivityModule {
  public static final MainActivityBinding INSTANCE = new MainActivityBinding();

  private MainActivityModule() {
  }
}
