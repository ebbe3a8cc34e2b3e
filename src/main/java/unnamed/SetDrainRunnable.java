package unnamed;

import j$.lang.Iterable$_EL;

import java.util.Set;

/**
 * A {@link Runnable} that closes every player in a {@link Set}.
 */
public final class SetDrainRunnable implements Runnable {

  public final Set<SabrPlaybackDelegate> set;

  public SetDrainRunnable(Set<SabrPlaybackDelegate> set) {
    this.set = set;
  }

  @Override
  public void run() {
    CloseConsumer closeConsumer = new CloseConsumer();

    // Players are closed in the set's iteration order; an exception from one close ends the loop
    // and is passed to the caller.
    Iterable$_EL.forEach(set, closeConsumer);
  }
}
