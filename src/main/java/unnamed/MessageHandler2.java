/*
 * Callback receiving a TitleEntry together with raw freshness response bytes.
 */
package unnamed;

public abstract interface MessageHandler2 {
    public abstract void handleFreshnessResponse(TitleEntry entry, byte[] bytes);
}
