package unnamed;

/**
 * Holds no state. With no equals override, only this exact instance matches itself.
 */
final class ApplicationExtrasKey implements CreationExtrasKey4 {

    public ApplicationExtrasKey() {
    }
}
