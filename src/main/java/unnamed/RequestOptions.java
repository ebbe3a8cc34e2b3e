package unnamed;

public final class RequestOptions extends bdhr implements bdiw {
    public static final RequestOptions DEFAULT_INSTANCE;
    public String d;
    public int b;
    public bdgg c;

    static {
        RequestOptions requestOptions;
        DEFAULT_INSTANCE = requestOptions = new RequestOptions();
        bdhr.registerDefaultInstance(RequestOptions.class, requestOptions);
    }

    private RequestOptions() {
        this.d = "";
        this.c = bdgg.d;
    }

    @Override
    protected final Object dynamicMethod(bdhq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                String string = "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0003\u1008\u0002";
                Object[] objectArray = new Object[]{"b", "c", "d"};
                return bdhr.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
            }
            case 3: {
                return new RequestOptions();
            }
            case 4: {
                return new RequestOptionsBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return bdhr.getParserForClass(RequestOptions.class);
            }
        }
        return null;
    }

}
