/*
 * Converts an ActionListProto into one flat list of display items. buildFor extends the given
 * registry with a binding from Command2 to the injected provider. It then streams each entry
 * through OneOfFieldExtractor, MessageConverter and ListFlattener and collects the results into
 * one list. ActionListConverterFactory supplies the provider.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import j$.util.Collection$_EL;

import java.util.List;

import javax.inject.Provider;

public final class ActionListConverter2 implements ListStore {
  private final Provider provider;

  public ActionListConverter2(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object message) {
    throw null;
  }

  @Override
  public final List buildFor(Object message, ValueListMapper converter) {
    ActionListProto receiver = (ActionListProto) message;
    // The method reference wraps the field, so each later get() on this provider goes to the
    // injected provider at that moment.
    Provider commandProvider = this.provider::get;
    Object[] args = new Object[2];
    args[1] = commandProvider;
    args[0] = Command2.class;
    // Each getClass call throws NullPointerException if its array slot is null, before
    // ImmutableMap.of is reached.
    args[0].getClass();
    args[1].getClass();
    ImmutableMap converterInfo = ImmutableMap.of(args[0], args[1]);
    // The mapper passed in must be a ConverterRegistry3, or this cast throws ClassCastException.
    ConverterRegistry3 registry = ((ConverterRegistry3) converter).withArguments(converterInfo);
    // Each entry is first reduced to its set one-of message, then converted to a list, and the
    // lists are concatenated in entry order.
    return (List) Collection$_EL.stream(receiver.items)
        .map(new OneOfFieldExtractor())
        .map(new MessageConverter(registry))
        .flatMap(new ListFlattener())
        .collect(ListCollectors.TO_SIMPLE_LIST);
  }
}
