package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ComplexEnvelope extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private ComplexEnvelope() {
	}

	public static final ComplexEnvelope DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new ComplexEnvelope();
		GeneratedMessageLite.registerDefaultInstance(ComplexEnvelope.class,
				DEFAULT_INSTANCE);
	}

	public BlobMessage e;
	public FlaggedPayload g;
	public HeaderMessage d;
	private int h;
	public AbrConfig f;
	public String c = "";
	public int b;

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
			Object[] arrayOfObject = new Object[7];
			arrayOfObject[0] = "b";
			arrayOfObject[1] = "h";
			arrayOfObject[2] = "c";
			arrayOfObject[3] = "d";
			arrayOfObject[4] = "e";
			arrayOfObject[5] = "f";
			arrayOfObject[6] = "g";
			localObject = newMessageInfo(DEFAULT_INSTANCE,
					"\u0001\u0005\0\u0002\u00012\u0005\0\0\0\u0001\u1008\0\u0002\u1009\u0001\u0014\u1009\u0011\u001b\u1009\u00172\u1009)",
					arrayOfObject);
			break;
		case 3:
			localObject = new ComplexEnvelope();
			break;
		case 4:
			localObject = new ComplexEnvelopeBuilder();
			break;
		case 5:
			localObject = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return localObject;
	}
}
