/*
 * Empty final class with no members. Equality checks in TraceConfigurationsImpl therefore compare
 * instances of it by identity.
 */
package unnamed;

public final class DynamicSampler {
}
