package unnamed;

/**
 * The account-retained screen component kept by {@link ScreenViewModel}: built once per account
 * key and reached through entry points ({@code EntryPointAccessors.get(component, X.class)}).
 */
public interface ScreenComponentHolder {
}
