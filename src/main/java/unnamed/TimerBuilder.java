package unnamed;

/**
 * Builds Timer2 values, starting from the shared Timer2 default instance.
 */
public final class TimerBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
   public TimerBuilder() {
      super(Timer2.DEFAULT_INSTANCE);
   }
}
