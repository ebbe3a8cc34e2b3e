package unnamed;

public final class Dimensions extends bdhr implements bdiw {
          public int b;
          public int c;
        private int d;

        private Dimensions() {
    }

    public Dimensions(int ignored) {
    }
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions(0);

    @Override
    protected final Object dynamicMethod(
             bdhq method,
             Object arg0,
             Object arg1) {
         switch (method.ordinal()) {
            case 2:
                 Object[] objects = {"d", "b", "c"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001",
                    objects);
            case 3:
                 return new Dimensions(0);
            case 4:
                 return new DimensionsBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return bdhr.getParserForClass(Dimensions.class);
            default:
                 return null;
        }
    }

     static {
                 bdhr.registerDefaultInstance(Dimensions.class, DEFAULT_INSTANCE);
     }

}
