/*
 * Carries no state; neither constructor stores anything, including the int argument.
 */
package unnamed;

public final class RetryPolicy4 {
    public RetryPolicy4() {}

    public RetryPolicy4(int i) {}
}
