package unnamed;

public final class EmptyMessage6 extends bdhr implements bdiw {
          private EmptyMessage6() {
        // Results are not kept.
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }
    public static final EmptyMessage6 DEFAULT_INSTANCE = new EmptyMessage6();

    @Override
    protected final Object dynamicMethod(
             bdhq method,
             Object arg0,
             Object arg1) {
         switch (method.ordinal()) {
            case 2:
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\0",
                    null);
            case 3:
                 return new EmptyMessage6();
            case 4:
                 return new EmptyMessage6Builder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return bdhr.getParserForClass(EmptyMessage6.class);
            default:
                 return null;
        }
    }

     static {
                 bdhr.registerDefaultInstance(EmptyMessage6.class, DEFAULT_INSTANCE);
     }

}
