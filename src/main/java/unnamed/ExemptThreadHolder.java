/*
 * Shared ExemptThreadLocal; each thread computes its exemption on first get.
 */
package unnamed;

public final class ExemptThreadHolder {
    public static final ThreadLocal<Boolean> exemptThreadLocal = new ExemptThreadLocal();
}
