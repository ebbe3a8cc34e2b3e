/*
 * Builder for AccountSettings messages, starting from AccountSettings.DEFAULT_INSTANCE. It adds no
 * setters of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountSettingsRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public AccountSettingsRecordBuilder() {
		super(AccountSettings.DEFAULT_INSTANCE);
	}
}
