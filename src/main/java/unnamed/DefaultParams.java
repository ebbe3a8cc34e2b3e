/*
 * Parameter object with no fields; both constructors ignore their input.
 */
package unnamed;

public final class DefaultParams {

    public DefaultParams() {
    }

    public DefaultParams(int i) {
    }
}
