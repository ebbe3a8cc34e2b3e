/*
 * Shared Label5 that LabelType.parse returns for a null message.
 */
package unnamed;

public final class EmptyLabelHolder {
    public static final Label5 defaultInstance = new Label5();
}
