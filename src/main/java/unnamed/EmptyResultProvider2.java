/*
 * A Result subclass whose only behaviour is passing 0 to the superclass constructor.
 */
package unnamed;

final class EmptyResultProvider2 extends Result {
    public EmptyResultProvider2() {
        super(0);
    }
}
