package unnamed;

/**
 * The main activity binding the activity graph hands the main intent handler factory (MainActivityModule.INSTANCE). It carries no state.
 */
public final class MainActivityBinding {
}
