/*
 * Serves as the map stage of SettingGroupConverter's stream over its entries. Each NestedMessage
 * is converted by ConverterRegistry3.convertObject, using a fresh binding from the registry's
 * context provider, and the next flatMap stage merges the resulting lists.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * A stream mapping step that converts each NestedMessage through the registry held in
 * converterContext. A null element maps to ImmutableList.of().
 */
public final class NestedItemMapper implements Function {
  public final ValueListMapper converterContext;

  public NestedItemMapper(ValueListMapper converterContext) {
    this.converterContext = converterContext;
  }

  /**
   * Delegates to the desugared default, so chaining behaves like java.util.function.Function's own
   * andThen.
   */
  public final Function andThen(Function after) {
    return Function$_CC.$default$andThen(this, after);
  }

  @Override
  public final Object apply(Object object) {
    ValueListMapper listBuilder = this.converterContext;
    NestedMessage nestedEnvelope = (NestedMessage)object;
    // The cast requires converterContext to be a ConverterRegistry3; any other ValueListMapper
    // throws ClassCastException on the first element.
    ConverterRegistry3 registry = (ConverterRegistry3)listBuilder;
    ItemProvider3 contextProvider = registry.contextProvider;
    return nestedEnvelope != null ? ConverterRegistry3.convertObject(nestedEnvelope, registry.withArguments(contextProvider.createBinding())) : ImmutableList.of();
  }

  public final Function compose(Function before) {
    return Function$_CC.$default$compose(this, before);
  }
}
