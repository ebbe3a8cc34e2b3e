package unnamed;

import java.util.List;

/**
 * A pair of fetched items and the response bundle they came with (AchxToItemsMapper's input).
 */
public final class ItemsConfig {
  public final List items;
  public final ResponseBundle config;

  public ItemsConfig(List items, ResponseBundle config) {
    this.items = items;
    this.config = config;
  }
}
