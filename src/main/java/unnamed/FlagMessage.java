package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class FlagMessage extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private FlagMessage() {
	}

	public static final FlagMessage DEFAULT_INSTANCE;

	/**
	 * Not on the wire: number unknown. The client player position in milliseconds that
	 * WatchNextRequest keys its cache by when positive (as the unplugged watch-next options).
	 */
	public long timestampMillis;
	static {
		DEFAULT_INSTANCE = new FlagMessage(0);
		GeneratedMessageLite.registerDefaultInstance(FlagMessage.class,
				DEFAULT_INSTANCE);
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg1,
			Object arg2) {
		int i = method.ordinal();
		Object localObject = null;
		switch (i) {
		default:
			break;
		case 0:
			localObject = (byte) 1;
			break;
		case 1:
			break;
		case 2:
			localObject = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0",
					null);
			break;
		case 3:
			localObject = new FlagMessage(0);
			break;
		case 4:
			localObject = new FlagMessageBuilder();
			break;
		case 5:
			localObject = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return localObject;
	}

	public FlagMessage(int i) {
	}
}
