/*
 * Checks a StatusMessage3 and reports an int outcome through the callback rather than returning
 * it.
 */
package unnamed;

public interface ExtensionHandler {
    void handle(StatusMessage3 extensionsMessage, ResultCallback4 callback);
}
