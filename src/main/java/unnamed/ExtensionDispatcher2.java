package unnamed;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

/** Passes commands that carry the linked-resource extension on to a delegate. */
public final class ExtensionDispatcher2 implements CommandHandler {
  private final LinkedResourceHandler delegate;

  public ExtensionDispatcher2(LinkedResourceHandler delegate) {
    this.delegate = delegate;
  }

  @Override
  public void handle(Command command) {
    throw new NullPointerException();
  }

  @Override
  public void handleWith(Command command, Map args) {
    bdhp extension = GeneratedMessageLite
        .checkIsLite(LinkedResource.linkExtension);
    if (extension.a != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (!command.p.m(extension.d)) {
      throw new IllegalArgumentException();
    }
    delegate.handle(command);
  }
}
