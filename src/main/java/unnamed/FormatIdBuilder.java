package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for FormatIdOuterClass$FormatId, seeded from its shared default instance.
 */
public final class FormatIdBuilder extends Builder implements MessageLiteOrBuilder {

	public FormatIdBuilder() {
		super(FormatIdOuterClass$FormatId.defaultInstance);
	}

	/** Sets c (field 1, the itag) and its presence bit 1. */
	public final FormatIdBuilder setC(int value) {
		copyOnWrite();
		FormatIdOuterClass$FormatId formatId = (FormatIdOuterClass$FormatId) instance;
		formatId.b |= 1;
		formatId.c = value;
		return this;
	}

	/** Sets d (field 2, the last-modified time) and its presence bit 2. */
	public final FormatIdBuilder setD(long value) {
		copyOnWrite();
		FormatIdOuterClass$FormatId formatId = (FormatIdOuterClass$FormatId) instance;
		formatId.b |= 2;
		formatId.d = value;
		return this;
	}

	/** Sets e (field 3, the xtags) and its presence bit 4. */
	public final FormatIdBuilder setE(String value) {
		copyOnWrite();
		FormatIdOuterClass$FormatId formatId = (FormatIdOuterClass$FormatId) instance;
		// A null value throws NullPointerException here, before the field is stored.
		value.getClass();
		formatId.b |= 4;
		formatId.e = value;
		return this;
	}
}
