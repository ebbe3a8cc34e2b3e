/*
 * Adapts a PlayerView to java.util.function.Consumer by setting each accepted string as its title.
 * andThen delegates to Consumer$_CC's default implementation.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TitleConsumer implements Consumer {
  public final PlayerView playerUi;

  public TitleConsumer(PlayerView playerUi) {
    this.playerUi = playerUi;
  }

  @Override
  public final void accept(Object title) {
    playerUi.setTitle((String) title);
  }

  @Override
  public final Consumer andThen(Consumer after) {
    return Consumer$_CC.$default$andThen(this, after);
  }
}
