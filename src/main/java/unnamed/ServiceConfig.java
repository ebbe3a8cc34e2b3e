package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ServiceConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private TuningOptions A;

    private PolicyOptions B;

          public int b;
          public CommandList c;
          public CommandContainer d;
          public Session e;
        public EntityEntry f;
    private ItemList g;

    private PlaylistHeader h;

    private SecurityOptions i;

    private StorageOptions j;

    private Catalog k;

    private SchedulerOptions l;

    private PrimaryPayload m;

    private LimitsOptions n;

    private QuotaOptions o;

    private HeaderMessage2 p;

    private AuthOptions q;

    private NestedEnvelope r;

    private SessionMessage s;

    private ItemMessage t;

    private PanelMessage u;

    private WeekSchedule v;

    private QueueOptions w;

    private WorkerOptions x;

    private Command2 y;

    private HealthOptions z;

    private byte memoizedIsInitialized = 2;

        private ServiceConfig() {
    }
    public static final ServiceConfig DEFAULT_INSTANCE = new ServiceConfig();

    @Override
    protected final Object dynamicMethod(
             MethodToInvoke method,
             Object arg0,
             Object arg1) {
         switch (method.ordinal()) {
            case 0:
                 return memoizedIsInitialized;
            case 1:
                 memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                 Object[] objects = {"b", "z", "B", "g", "c", "d", "h", "k", "t", "n", "j", "m", "r", "i", "s", "e", "f", "y", "l", "o", "p", "q", "v", "w", "A", "x", "u"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u001a\0\u0001\u043c\uf0b9\ud1ab\u001a\0\0\u001a\u043c\u1409\u0019\u07f0\u1409\u001b\ue824\u174c\u1409\u0002\ue7f5\u178e\u1409\0\uec06\u17ef\u1409\u0001\uf158\u1824\u1409\u0004\ue592\u1be6\u1409\n\uf004\u1d3d\u1409\u0013\uf7d8\u1d3e\u1409\r\ufbbc\u1f4f\u1409\t\ue6c6\u1fea\u1409\f\uf415\u2231\u1409\u0011\uec84\u23b5\u1409\u0005\uf1de\u24a9\u1409\u0012\uf11e\u2817\u1409\u0003\ue0df\u389a\u1409\u0006\uf492\u4933\u1409\u0018\uee53\u4d1d\u1409\u000b\ue334\u5115\u1409\u000e\ufe3b\u5124\u1409\u000f\ue463\u5127\u1409\u0010\ufa19\u79a0\u1409\u0015\ue7f2\u84eb\u1409\u0016\ufe79\ub146\u1409\u001a\uecdd\ucb84\u1409\u0017\uf0b9\ud1ab\u1409\u0014",
                    objects);
            case 3:
                 return new ServiceConfig();
            case 4:
                 return new ServiceConfigBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                 return null;
        }
    }

     static {
                 GeneratedMessageLite.registerDefaultInstance(ServiceConfig.class, DEFAULT_INSTANCE);
     }

}
