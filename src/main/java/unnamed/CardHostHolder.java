/*
 * Keeps one CardHost, which package code reads through its controller field.
 */
package unnamed;

public final class CardHostHolder {
    /*package*/ final CardHost controller;

    public CardHostHolder(CardHost controller) {
        this.controller = controller;
    }
}
