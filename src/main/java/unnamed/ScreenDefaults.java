package unnamed;

/**
 * The screen defaults held once in ScreenDefaultsHolder.INSTANCE. No caller reads a value from it,
 * so it declares none.
 */
public final class ScreenDefaults {
}
