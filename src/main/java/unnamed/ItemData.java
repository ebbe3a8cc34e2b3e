/*
 * Recursive item view: a name, flags, style and layout messages, and indexed child ItemData items.
 */
package unnamed;

public interface ItemData extends ExtensionMessage7 {

	String getName();

	boolean isChecked();

	DefaultMessageBase getStyle();

	boolean isEnabled();

	boolean isVisible();

	FlaggedBase getLayout();

	int getCount();

	ItemData getItemAt(int i);

}
