/*
 * Whether a request may be sent over plain HTTP; BaseRequest defaults to PERMISSION_DENIED.
 */
package unnamed;

public enum Permission {
    PERMISSION_DENIED,
    I_HAVE_PERMISSION_TO_SEND_PLAIN_HTTP
}
