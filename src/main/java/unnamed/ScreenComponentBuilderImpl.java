package unnamed;

/**
 * The account-retained screen component that {@link ScreenViewModel} builds once per account key.
 */
public final class ScreenComponentBuilderImpl implements ScreenComponentHolder {
}
