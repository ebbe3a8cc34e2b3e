/*
 * Lists the player kinds that code can name, plus a Supplier that maps a name to one of them;
 * Supplier.NONE maps every name to null.
 */
package com.google.android.libraries.youtube.net.config.playertype;

public enum PlayerType {
    NATIVE_MEDIA_PLAYER,
    ANDROID_EXOPLAYER,
    ANDROID_EXOPLAYER_V2,
    PLATYPUS,
    ANDROID_CLOUD_PLAYER,
    ANDROID_BASE_EXOPLAYER;

    public interface Supplier {

        Supplier NONE = new Supplier() {
            public PlayerType getPlayerType(String playerTypeName) {
                return null;
            }
        };

        PlayerType getPlayerType(String str);
    }
}
