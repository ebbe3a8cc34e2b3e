/*
 * Consumer that hands a voice name to each ElementsEventListener it receives; accept casts the
 * argument to that listener and the function to VoiceNameFunction, so other types throw
 * ClassCastException.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ElementsEventConsumer implements Consumer {
  public final EventFunction function;

  public ElementsEventConsumer(EventFunction function) {
    this.function = function;
  }

  @Override
  public final void accept(Object obj) {
    int i = TextToSpeechController.INITIAL_STATE;
    EventFunction function = this.function;
    ElementsEventListener elementsEventListener = (ElementsEventListener) obj;
    elementsEventListener.onEvent(((VoiceNameFunction) function).voiceName);
  }

  /**
   * Composes with the standard Consumer.andThen behavior.
   */
  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
