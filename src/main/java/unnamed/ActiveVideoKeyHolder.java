/*
 * Holds the latest active video key in a stream and returns it, or an empty string when nothing
 * usable is held.
 */
package unnamed;

public final class ActiveVideoKeyHolder {
    public final bwjr keyStream = new bwjr();

    public final String getKey() {
        Object current = this.keyStream.value.get();
        // Terminal signals carry no key
        String key = (String) (current == bwjr.COMPLETE || current instanceof bwjr.ErrorNotice ? null : current);
        if (key == null) {
            return "";
        }
        return key;
    }
}
