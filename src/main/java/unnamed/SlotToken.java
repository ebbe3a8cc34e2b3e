/*
 * Abstract AdActivatable whose subclasses supply a token string through getToken.
 */
package unnamed;

public abstract class SlotToken implements AdActivatable {
    public abstract String getToken();
}
