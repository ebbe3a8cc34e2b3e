package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One account entry: the value message of AccountData's int-keyed account map (AccountData field 2).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AccountEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountEntry DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final AccountEntry defaultInstance = new AccountEntry();
        registerDefaultInstance(AccountEntry.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AccountEntry() {
    }

    public static AccountEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(AccountEntry.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new AccountEntry();
            }
            case 4: {
                return new AccountEntryBuilder();
            }
            case 5: {
                return AccountEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = AccountEntry.PARSER;
                if (parser == null) {
                    synchronized (AccountEntry.class) {
                        parser = AccountEntry.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(AccountEntry.DEFAULT_INSTANCE);
                            AccountEntry.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
