/*
 * Consumer that stores each accepted value under "sectionListController" in the given builder's
 * properties; andThen uses the default chaining, and a repeated put leaves the last value when
 * built with buildKeepingLast.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SectionListConsumer implements Consumer {
  public final ConversionBuilder conversionBuilder;

  public SectionListConsumer(ConversionBuilder conversionBuilder) {
    this.conversionBuilder = conversionBuilder;
  }

  @Override
  public final void accept(Object sectionListController) {
    conversionBuilder.properties.put("sectionListController", sectionListController);
  }

  @Override
  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
