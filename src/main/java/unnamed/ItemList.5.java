package unnamed;

public final class ItemList extends ProtoParser<ItemList, ItemListBuilder> implements MessageOrBuilder {
  public static final ItemList DEFAULT_INSTANCE = new ItemList();
  public LongList b;
  public LongList c;

  private ItemList() {
    this.b = this.emptyLongList();
    this.b = this.emptyLongList();
    this.c = this.emptyLongList();
  }

  static {
    ProtoParser.registerDefaultInstance(ItemList.class, ItemList.DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(
      DynamicMethod method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3:
        return new ItemList();
      case 4:
        return new ItemListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return ProtoParser.getParserForClass(ItemList.class);
      case 2:
        Object[] objects = new Object[]{"b", "c"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0005\u0007\u0002\u0000\u0002\u0000\u0005.\u0007\u0014", objects);
    }
    return null;
  }

}
