/*
 * Single-method callback through which a CastScreen result is handed to its implementer.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(CastScreen castScreen);
}
