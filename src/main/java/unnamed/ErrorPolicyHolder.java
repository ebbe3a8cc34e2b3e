/*
 * Holds one mutable static ErrorPolicy2, which starts as DISABLED.
 */
package unnamed;

final class ErrorPolicyHolder {
    static ErrorPolicy2 policy = ErrorPolicy2.DISABLED;
}
