/*
 * Message interface pairing a title string with an int count.
 */
package unnamed;

public interface TitledCount extends ExtensionMessage7{

    String getTitle();

    int getCount();
}
