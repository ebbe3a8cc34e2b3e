/*
 * Holds whether an action argument is required and its position index.
 */
package unnamed;

final class ActionArgFlags {
    public final boolean required;
    public final int index;

    public ActionArgFlags(boolean required, int index) {
        this.required = required;
        this.index = index;
    }
}
