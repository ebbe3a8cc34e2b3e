/*
 * Each test builds an AccountSetting, attaches it to a request made with null fetcher and
 * identity, then builds the request body and reads its fields and presence bits directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * J110, SetAccountSettingRequest (account/set_setting): the body carries the setting id (bit 2) and
 * the new value (bit 4), whose field follows the setting's oneof case (2 string, 3 boolean, 4 long);
 * validate() rejects an empty or null setting id. Fetcher and identity are only stored by the
 * constructor, so null stands for them.
 */
public class SetAccountSettingRequestTest {
    /**
     * setStringValue puts the setting into the string oneof case (2), which the first test then
     * sends.
     */
    private static AccountSetting setting(String id, String value) {
        AccountSettingBuilder builder = (AccountSettingBuilder) AccountSetting.DEFAULT_INSTANCE.newBuilderForType();
        builder.setSettingId(id);
        builder.setStringValue(value);
        return (AccountSetting) builder.build();
    }

    @Test
    public void aStringSettingIsSentAsTheStringValue() {
        // Null fetcher and identity are enough here, because only validate() and the body are
        // used.
        SetAccountSettingRequest request = new SetAccountSettingRequest(null, null);
        request.setting = setting("x", "v");

        request.validate();
        SetSettingRequestProto body = (SetSettingRequestProto) request.getRequestBody().build();

        assertEquals("account/set_setting", request.path);
        assertEquals("x", body.settingId);
        // 2 | 4 = 6: the presence bits for the setting ID and for the new value.
        assertEquals(2 | 4, body.bitField0);
        assertEquals("v", body.newValue.stringValue);
        // Inside the value message, stringValue takes presence bit 1.
        assertEquals(1, body.newValue.bitField0);
    }

    @Test
    public void booleanAndLongCasesFillTheirOwnFieldAndAnEmptyIdIsRejected() {
        SetAccountSettingRequest request = new SetAccountSettingRequest(null, null);
        AccountSetting setting = setting("x", "v");
        request.setting = setting;

        // The built message's oneof fields are overwritten in place. The request holds this same
        // object, so each later body build sees the change without going through a builder.
        setting.valueCase = 3;
        setting.value = Boolean.TRUE;
        SettingValueProto bool = ((SetSettingRequestProto) request.getRequestBody().build()).newValue;
        assertTrue(bool.boolValue);
        // A boolean value takes bit 2 and a long value takes bit 4, so only one value field is
        // ever marked per body.
        assertEquals(2, bool.bitField0);

        setting.valueCase = 4;
        setting.value = 7L;
        SettingValueProto integer = ((SetSettingRequestProto) request.getRequestBody().build()).newValue;
        assertEquals(7L, integer.intValue);
        assertEquals(4, integer.bitField0);

        // Both an empty ID and a null ID fail with IllegalArgumentException, not
        // NullPointerException.
        setting.settingId = "";
        try {
            request.validate();
            fail("validate() accepted an empty setting id");
        } catch (IllegalArgumentException expected) {
        }
        setting.settingId = null;
        try {
            request.validate();
            fail("validate() accepted a null setting id");
        } catch (IllegalArgumentException expected) {
        }
    }
}
