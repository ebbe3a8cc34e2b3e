package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class AccountSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;

    private CommandHeaderMessage c;

    private ContactRecord d;

    private BillingRecord e;

    private UsageRecord f;

    private PlanRecord g;

    private RegionRecord h;

    private ProtoRecord i;

    private Catalog j;

        private AccountSettings() {
    }
    public static final AccountSettings DEFAULT_INSTANCE = new AccountSettings();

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
                 Object[] objects = {"b", "j", "c", "e", "d", "f", "g", "h", "i"};
                 return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\b\0\u0001\ue592\u1be6\ufe64\ub0f7\b\0\0\b\ue592\u1be6\u1409\u0007\ue9be\u24cf\u1409\0\ue64a\u2909\u1409\u0002\uf9df\u2b4e\u1409\u0001\uf223\u367b\u1409\u0003\ue057\u4ac2\u1409\u0004\uecd7\u65bf\u1409\u0005\ufe64\ub0f7\u1409\u0006",
                    objects);
            case 3:
                 return new AccountSettings();
            case 4:
                 return new AccountSettingsRecordBuilder();
            case 5:
                 return DEFAULT_INSTANCE;
            case 6:
                 return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                 return null;
        }
    }

    private byte memoizedIsInitialized = 2;

     static {
                 GeneratedMessageLite.registerDefaultInstance(AccountSettings.class, DEFAULT_INSTANCE);
     }

}
