/*
 * Turns a DvrRuleProto model into a single display item. A default component builder is tagged
 * with the converter's class name, then given a fixed layout value, a build flag, a title and
 * subtitle formatted from two text fields, and a copy of the rule's option bytes. Only buildFor
 * produces output, and it returns a one-element list built from that builder after every field is
 * set.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableMap;
import java.util.Collections;
import java.util.List;

public final class FooterConverter2 implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object model) {
        throw null;
    }

    @Override
    public final List buildFor(Object model, ValueListMapper listBuilder) {
        // The cast throws ClassCastException if the model is not a DvrRuleProto.
        DvrRuleProto dvrRuleProto = (DvrRuleProto) model;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        objArr[0].getClass();
        simpleName.getClass();
        // The same builder object is configured through builder2 and built at the end, so every
        // assignment below lands in the returned item.
        ItemModelBuilder builder2 = (ItemModelBuilder) builder;
        builder2.extras = ImmutableMap.of(objArr[0], objArr[1]);
        builder2.layoutId = 2131624298;
        // ORs in 4096 (0x1000) and keeps any flags the default builder already set.
        builder2.buildFlags |= 4096;
        TextContent textContent = dvrRuleProto.b;
        // A missing text sub-message is replaced by the default instance, so buildSpanned is never
        // handed a null title source.
        if (textContent == null) {
            textContent = TextContent.DEFAULT_INSTANCE;
        }

        builder2.title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        TextContent ruleId = dvrRuleProto.c;
        builder2.subtitle = FormattedStringUtils.buildSpanned(ruleId == null ? TextContent.DEFAULT_INSTANCE : ruleId, null, null, null);
        ByteString byteString = dvrRuleProto.e;
        int d = byteString.size();

        byte[] bArr;

        // Empty option bytes share Internal.EMPTY_BYTE_ARRAY. Otherwise size() bytes are copied.
        if (d == 0) {
            bArr = Internal.EMPTY_BYTE_ARRAY;
        } else {
            bArr = new byte[d];
            byteString.copyTo(bArr, 0, 0, d);
        }
        builder2.trackingParams = bArr;
        return Collections.singletonList(builder.build());
    }
}
