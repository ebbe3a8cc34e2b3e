/*
 * Message interface with scalar getters and an indexed int accessor; MESSAGE_TYPE is a shared
 * MessageFactoryOne.
 */
package unnamed;

public interface ResolverItem extends ExtensionMessage7 {
    ExtensionField MESSAGE_TYPE = new MessageFactoryOne();

    int getCount();

    String getName();

    String getTitle();

    String getDescription();

    boolean isEnabled();

    boolean isVisible();

    boolean isLocked();

    int getVersion();

    int getItemAt(int index);

}
