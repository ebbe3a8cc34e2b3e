/*
 * Pairs a Session with an enabled flag, and holds two shared TransactionContext constants built
 * once at class load. They differ only in the d field of their TransactionFlags extension: false
 * in disabledContext and true in enabledContext. RunTransactionTask builds the same two shapes per
 * run, choosing d from whether the run is async.
 */
package unnamed;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;
import com.google.protobuf.GeneratedMessageLite;

public final class TransactionSettings {
  public static final TransactionContextOuterClass$TransactionContext disabledContext;
  public static final TransactionContextOuterClass$TransactionContext enabledContext;
  public final Session session;
  public final boolean enabled;

  static {
    TransactionContextBuilder b2 =
        (TransactionContextBuilder) TransactionContextOuterClass$TransactionContext.a.createBuilder();
    bdhp e2 = TransactionFlags.b;
    TransactionFlagsBuilder b4 = (TransactionFlagsBuilder) TransactionFlags.a.createBuilder();
    b4.copyOnWrite();
    TransactionFlags flags = (TransactionFlags) b4.instance;
    flags.c |= 1;
    // Sets bit 1 of c together with d, so d is written even when it is false.
    flags.d = false;
    TransactionFlags disabled = (TransactionFlags) b4.build();
    bdhp codeXtension = GeneratedMessageLite.checkIsLite(e2);
    // Fails class initialization if the extension belongs to another message type.
    if (codeXtension.a != b2.getDefaultInstanceForType()) {
      throw new IllegalArgumentException(
          "This extension is for a different message type.  Please make sure that"
          + " you are not suppressing any generics type warnings.");
    }
    b2.copyOnWrite();
    b2.a().l(codeXtension.d, codeXtension.c(disabled));
    disabledContext = (TransactionContextOuterClass$TransactionContext) b2.build();
    TransactionContextBuilder b5 =
        (TransactionContextBuilder) TransactionContextOuterClass$TransactionContext.a.createBuilder();
    bdhp e5 = TransactionFlags.b;
    TransactionFlagsBuilder b7 = (TransactionFlagsBuilder) TransactionFlags.a.createBuilder();
    b7.copyOnWrite();
    TransactionFlags flags2 = (TransactionFlags) b7.instance;
    flags2.c |= 1;
    // The only difference from the disabled context built above.
    flags2.d = true;
    TransactionFlags enabled = (TransactionFlags) b7.build();
    bdhp ex2 = GeneratedMessageLite.checkIsLite(e5);
    if (ex2.a != b5.getDefaultInstanceForType()) {
      throw new IllegalArgumentException(
          "This extension is for a different message type.  Please make sure that"
          + " you are not suppressing any generics type warnings.");
    }
    b5.copyOnWrite();
    b5.a().l(ex2.d, ex2.c(enabled));
    enabledContext = (TransactionContextOuterClass$TransactionContext) b5.build();
  }

  public TransactionSettings(Session session, boolean enabled) {
    this.session = session;
    this.enabled = enabled;
  }
}
