/*
 * Message interface exposing two string getters and three boolean getters.
 */
package unnamed;

public interface ItemView extends ExtensionMessage7 {
        String getLabel();

        String getUrl();

        boolean isSelected();

        boolean isHidden();

        boolean isRequired();

}
