/*
 * Has no members or behavior and serves only as a type.
 */
package unnamed;

public final class TraceStub {
}
