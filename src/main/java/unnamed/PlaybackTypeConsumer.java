/*
 * Consumer that writes a PlaybackType's number as playbackType on the wrapped PlayerInfoBuilder
 * and marks it present with bit 0x40000 of bitField0.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PlaybackTypeConsumer implements java.util.function.Consumer {
  public final PlayerInfoBuilder builder;

  public PlaybackTypeConsumer(PlayerInfoBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object value) {
    PlayerInfoBuilder builder = this.builder;
    // A non-PlaybackType argument fails here with ClassCastException.
    PlaybackType playbackType = (PlaybackType) value;
    // copyOnWrite first, so a PlayerInfo already built from this builder does not change.
    builder.copyOnWrite();
    PlayerInfo playerInfo = (PlayerInfo) builder.instance;
    PlayerInfo defaultInfo = PlayerInfo.defaultInstance;
    playerInfo.playbackType = playbackType.number;
    playerInfo.bitField0 |= 0x40000;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
