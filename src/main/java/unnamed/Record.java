package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Record extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final  Record DEFAULT_INSTANCE;
	private              CommandHeaderMessage g;
	private              byte   memoizedIsInitialized;

	private Record() {
		super();
		ByteString empty = ByteString.EMPTY;
		this.memoizedIsInitialized = 2;
	}

	private int      b;
	private Command  e;
	private TextContent c;
	private TextContent d;
	private TextContent f;

	@Override
	protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
		byte b = 1;
		switch (methodToInvoke.ordinal()) {
            case 0: {
				return this.memoizedIsInitialized;
			}
            case 1: {
				if (o == null) {
					b = 0;
				}
				this.memoizedIsInitialized = b;
				return null;
			}
            case 2: {
				return newMessageInfo(Record.DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\f\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0005\u0005\u1409\u0006\f\u1409\u000b", new Object[] { "b", "c", "d", "e", "f", "g" });
			}
            case 3: {
				return new Record();
			}
            case 4: {
				return new RecordBuilder();
			}
            case 5: {
				return Record.DEFAULT_INSTANCE;
			}
            case 6: {
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			}
            default: {
				return null;
			}
		}
	}

	static {
		DEFAULT_INSTANCE = new Record();
		GeneratedMessageLite.registerDefaultInstance(Record.class, Record.DEFAULT_INSTANCE);
	}
}
