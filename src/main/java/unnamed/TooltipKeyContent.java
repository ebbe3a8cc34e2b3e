/*
 * Immutable pair of a string key and a Command that TooltipResultCallback passes back with each
 * result.
 */
package unnamed;

final class TooltipKeyContent {
    public final Command content;
    public final String key;

    public TooltipKeyContent(String str, Command command) {
        this.key = str;
        this.content = command;
    }
}
