/*
 * Exposes the user held in a conference response's player info through get and set calls, and
 * getConfig returns null. setValue rebuilds the player info and then the whole message. getValue
 * uses presence bits to choose between a stored user and one made from the player name.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Adapts an UpdateConferenceResponse. setValue replaces message with a rebuilt copy instead of
 * changing it in place.
 */
public final class MessageAdapter implements ConfigValueHolder {

  /**
   * Reassigned by setValue, so anyone holding the previous message object keeps the old content.
   */
  public UpdateConferenceResponse message;

  public MessageAdapter(UpdateConferenceResponse message) {
      this.message = message;
  }

  @Override
  public final ResponseContext getConfig() {
    return null;
    }

  @Override
  public final void setValue(Object obj) {
    // Any value other than a UserInfo, including null, is ignored.
    if (!(obj instanceof UserInfo)) {
        return;
      }

    // The rebuild starts from the current player info, or the default when unset, so its other
    // fields are kept.
    PlayerInfoProto current_e = this.message.playerInfo;
    PlayerInfoProtoBuilder playerInfoBuilder =
            (PlayerInfoProtoBuilder) (current_e == null ? PlayerInfoProto.DEFAULT_INSTANCE : current_e).toBuilder();
    UserInfo current_username = (UserInfo) obj;
    playerInfoBuilder.copyOnWrite();
    PlayerInfoProto current_e0 = (PlayerInfoProto) playerInfoBuilder.instance;
    // getClass() is a null check; the user is stored with player-info presence bit 2.
    current_username.getClass();
    current_e0.user = current_username;
    current_e0.presenceBits |= 2;
    PlayerInfoProto current_playerInfo = (PlayerInfoProto) playerInfoBuilder.build();

    UpdateConferenceResponseBuilder current_e2 =
        (UpdateConferenceResponseBuilder) this.message.toBuilder();
    current_e2.setPlayerInfo(current_playerInfo);
    message = (UpdateConferenceResponse) current_e2.build();
  }

    @Override
    public final Object getValue() {
        UserInfo user2 = null;
        // Returns null whenever message bit 2 is clear.
        if ((message.bitField0 & 2) != 0) {
            PlayerInfoProto playerInfo = message.playerInfo;
            if (playerInfo == null) {
                playerInfo = PlayerInfoProto.DEFAULT_INSTANCE;
            }
            // Player-info bit 1 produces a user whose display name is the player name; a null name
            // throws NullPointerException at getClass().
            if ((playerInfo.presenceBits & 1) != 0) {
                UserInfoBuilder userBuilder =
                    (UserInfoBuilder) UserInfo.DEFAULT_INSTANCE.createBuilder();
                PlayerInfoProto playerInfo2 = this.message.playerInfo;
                if (playerInfo2 == null) {
                    playerInfo2 = PlayerInfoProto.DEFAULT_INSTANCE;
                }
                String s2 = playerInfo2.name;
                userBuilder.copyOnWrite();
                s2.getClass();
                ((UserInfo) userBuilder.instance).presenceBits |= 2;
                ((UserInfo) userBuilder.instance).displayName = s2;
                user2 = (UserInfo) userBuilder.build();
            }
            PlayerInfoProto playerInfo3 = this.message.playerInfo;
            if (playerInfo3 == null) {
                playerInfo3 = PlayerInfoProto.DEFAULT_INSTANCE;
            }
            // Bit 2 overrides that result: the stored user wins, or UserInfo.DEFAULT_INSTANCE if
            // the field is null. For example, bits 1 and 2 set give the stored user, while bit 1
            // alone gives the name-derived one.
            if ((playerInfo3.presenceBits & 2) != 0) {
                final UserInfo kid = playerInfo3.user;
                if (kid == null) {
                    return UserInfo.DEFAULT_INSTANCE;
                }
                user2 = kid;
            }
        }
        return user2;
    }

  @Override
  public final byte[] getBytes() {
    // Always the shared empty byte array, whatever message holds.
    return Internal.EMPTY_BYTE_ARRAY;
    }
}
