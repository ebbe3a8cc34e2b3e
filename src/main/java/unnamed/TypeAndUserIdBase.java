/*
 * Abstract base declaring the type and user id accessors that TypeAndUserId equality compares.
 */
package unnamed;

abstract class TypeAndUserIdBase {
    public TypeAndUserIdBase() {}

    public abstract String type();
    public abstract String userId();
}
