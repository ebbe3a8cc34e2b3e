/*
 * Holds one shared ScopeProvider2 instance in a static field.
 */
package unnamed;

public final class ScopeProviderHolder {
    public static final ScopeProvider2 PROVIDER = new ScopeProvider2();
}
