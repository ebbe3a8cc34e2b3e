package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

// Field names are resolved reflectively through the schema built in dynamicMethod.
public final class ServiceConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ServiceConfig2 DEFAULT_INSTANCE = new ServiceConfig2();
    public boolean A;
    public boolean B;
    public int b;
    public int c;
    public boolean f;
    public int h;
    public ServiceSettings j;
    public ServiceOptions m;
    public boolean x;
    public int d;
    public boolean e;
    public String g;
    public boolean i;
    public long k;
    public long l;
    public long n;
    public long o;
    public long p;
    public String q;
    public String r;
    public long s;
    public long t;
    public boolean u;
    public boolean v;
    public boolean w;
    public boolean y;
    public boolean z;

    static {
        GeneratedMessageLite.registerDefaultInstance(ServiceConfig2.class, DEFAULT_INSTANCE);
    }

    private ServiceConfig2() {
        super();
        this.d = 1;
        this.e = true;
        this.g = "unknown_host";
        this.i = true;
        this.k = 100L;
        this.l = 2000L;
        this.n = 10L;
        this.o = 100L;
        this.p = 20000L;
        this.q = "";
        this.r = "";
        this.s = 500L;
        this.t = 3000L;
        this.u = true;
        this.v = true;
        this.w = true;
        this.y = true;
        this.z = true;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method_to_invoke, Object arg0, Object arg1) {
        switch (method_to_invoke.ordinal()) {
        case 0:
            return (byte) 1;
        case 2:
            Object[] objects = new Object[29];
            objects[0] = "b";
            objects[1] = "c";
            objects[2] = StatusVerifier2.INSTANCE;
            objects[3] = "g";
            objects[4] = "i";
            objects[5] = "j";
            objects[6] = "l";
            objects[7] = "m";
            objects[8] = "e";
            objects[9] = "n";
            objects[10] = "o";
            objects[11] = "p";
            objects[12] = "q";
            objects[13] = "r";
            objects[14] = "s";
            objects[15] = "t";
            objects[16] = "u";
            objects[17] = "k";
            objects[18] = "v";
            objects[19] = "w";
            objects[20] = "x";
            objects[21] = "d";
            objects[22] = StatusVerifier2.INSTANCE;
            objects[23] = "f";
            objects[24] = "h";
            objects[25] = "y";
            objects[26] = "z";
            objects[27] = "A";
            objects[28] = "B";
            return (Object) ServiceConfig2.newMessageInfo(
                    ServiceConfig2.DEFAULT_INSTANCE,
                    "\u0004\u001a\u0000\u0001\u0001\u001d\u001a\u0000\u0000\u0000\u0001\u180c\u0000\u0003\u1008"
                            + "\u0005\u0004\u1007\u0007\u0005\u1009\b\u0007\u1002\u000b\b\u1009\f\t\u1007\u0002"
                            + "\n\u1002\r\u000b\u1002\u000e\f\u1002\u000f\r\u1008\u0010\u000e\u1008\u0011"
                            + "\u000f\u1002\u0012\u0010\u1002\u0013\u0011\u1007\u0014\u0012\u1002\n\u0013"
                            + "\u1007\u0015\u0014\u1007\u0016\u0015\u1007\u0017\u0016\u180c\u0001\u0018\u1007"
                            + "\u0004\u0019\u100c\u0006\u001a\u1007\u0018\u001b\u1007\u0019\u001c\u1007"
                            + "\u001a\u001d\u1007\u001b",
                    objects);
        case 3:
            return (Object) new ServiceConfig2();
        case 4:
            return (Object) new ServiceConfig2ProtoBuilder();
        case 5:
            return (Object) ServiceConfig2.DEFAULT_INSTANCE;
        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }

        return null;
    }
}
