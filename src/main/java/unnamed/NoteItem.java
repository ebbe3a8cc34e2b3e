package unnamed;

public final class NoteItem extends bdhr implements bdiw {
          public String c = "";
          public int b;
        public bdid d = emptyProtobufList();
        private NoteItem() {
    }
    public static final NoteItem DEFAULT_INSTANCE = new NoteItem();

    @Override
    protected final Object dynamicMethod(
             bdhq method,
             Object arg0,
             Object arg1) {
         switch (method.ordinal()) {
            case 2:
                 Object[] objects = {"b", "c", "d"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001a",
                    objects);
            case 3:
                 return new NoteItem();
            case 4:
                 return new NoteItemBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return bdhr.getParserForClass(NoteItem.class);
            default:
                 return null;
        }
    }

     static {
                 bdhr.registerDefaultInstance(NoteItem.class, DEFAULT_INSTANCE);
     }

}
