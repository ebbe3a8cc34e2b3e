/*
 * Three failure-handling modes; ErrorPolicyHolder keeps one as a static default.
 */
package unnamed;

enum ErrorPolicy2 {
    DISABLED,
    THROW_ON_FAILURE,
    LOG_ON_FAILURE
}
