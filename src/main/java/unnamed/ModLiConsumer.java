/*
 * Stores a boolean as the mod_li tag on a BasicTracker: 1 for true, 0 for false.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ModLiConsumer implements Consumer {
  public final BasicTracker tracker;

  public ModLiConsumer(BasicTracker basicTracker) {
    this.tracker = basicTracker;
  }

  @Override
  public final void accept(Object obj) {
    String str;
    // The cast and unboxing throw if the value is null or not a Boolean.
    if (true == ((Boolean) obj).booleanValue()) {
      str = "1";
    } else {
      str = "0";
    }
    this.tracker.addTag("mod_li", str);
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }

}
