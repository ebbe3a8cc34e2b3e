/*
 * Implements DialogCallback without declaring or overriding any members.
 */
package unnamed;

public final class EmptyDialogCallback implements DialogCallback {
}
