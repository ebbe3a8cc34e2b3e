/*
 * Holds an error's text together with a dismissable flag, both fixed at construction.
 */
package unnamed;

public final class ErrorText {
    public final boolean dismissable;
    public final CharSequence text;

    public ErrorText(CharSequence charSequence, boolean z) {
        this.text = charSequence;
        this.dismissable = z;
    }
}
