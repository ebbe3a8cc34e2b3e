/*
 * Supplies two subscriptions that keep the player overlay in step with player state. One maps
 * player modes into MinimizedVisibilityObserver. The other maps blackout events to a blocked flag
 * for PlaybackToggleConsumer. Each is attached through a CallbackObserver whose error handler
 * rethrows, and both observers are returned as an immutable list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class PlayerStreamsSource implements ActionSource {
  public final PlayerOverlayView playerUi;

  public PlayerStreamsSource(PlayerOverlayView playerUi) {
    this.playerUi = playerUi;
  }

  @Override
  public final int getPriority() {
    // Returns the fixed priority 1000 on every call.
    return 1000;
  }

  @Override
  public final ImmutableList createActions(PlayerStateStreams player) {
    bwaq playerMode = new bwaq(player.playerState.modeSubject, new PlayerModeMapper());
    Scheduler3 map = ErrorReporter6.mainScheduler;
    CallbackObserver sub1 =
        new CallbackObserver(new MinimizedVisibilityObserver(this), new ErrorRethrower24(), bvnb.c);
    try {
      SubscribeHook subscribeHook = ErrorReporter6.registry;
      playerMode.a.i(new bwap(sub1, playerMode.b));
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      ErrorReporter6.onError(t);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(t);
      throw npe;
    }

    // The same subscribe-and-wrap pattern, applied to blackout events mapped to their blocked
    // flag.
    bwkf blackout = player.config.getComponent(BlackoutsEvent.class);
    bwaq observableMap = new bwaq(blackout, new ModelExtractor());
    Scheduler3 map2 = ErrorReporter6.mainScheduler;
    CallbackObserver sub2 = new CallbackObserver(new PlaybackToggleConsumer(this),
        new ErrorRethrower24(),
        bvnb.c);
    try {
      SubscribeHook subscribeHook = ErrorReporter6.registry;
      observableMap.a.i(new bwap(sub2, observableMap.b));
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      ErrorReporter6.onError(t);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(t);
      throw npe;
    }
    // Both slots are filled above. The check makes a null entry throw NullPointerException instead
    // of reaching the list.
    Object[] subscriptions = new Object[]{sub1, sub2};
    for (int i = 0; i < 2; i++) {
      if (subscriptions[i] == null) {
        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
      }
    }
    // The list holds the two CallbackObserver instances in order: the mode observer first and the
    // blackout observer second.
    return ImmutableList.copyOf(Arrays.copyOf(subscriptions, 2));
  }
}
