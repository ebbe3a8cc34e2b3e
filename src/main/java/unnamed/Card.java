package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Card extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final Card DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	private Card() {
		this.memoizedIsInitialized = (byte) 2;
	}

	static {
		Card card = new Card();
		DEFAULT_INSTANCE = card;
		GeneratedMessageLite.registerDefaultInstance(Card.class, card);
	}

	private int b;
	private Command c;

	@Override
	protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
		int ordinal = methodToInvoke.ordinal();
		switch (ordinal) {
			case 0:
				return Byte.valueOf(this.memoizedIsInitialized);
			case 1:
				byte b = (byte) 1;
				if (obj == null) {
					b = (byte) 0;
				}
				this.memoizedIsInitialized = b;
				return null;
			case 2:
				Object[] objArr = { "b", "c" };
				return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0005\u1409\u0003", objArr);
			case 3:
				return new Card();
			case 4:
				return new CardBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
