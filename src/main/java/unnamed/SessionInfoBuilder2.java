package unnamed;

/**
 * Builder that PlaybackState5 hands out. It starts from PlaybackState5's default instance.
 */
public final class SessionInfoBuilder2 extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
   public SessionInfoBuilder2() {
      super(PlaybackState5.DEFAULT_INSTANCE);
   }
}
