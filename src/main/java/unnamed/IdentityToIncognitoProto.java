/*
 * Function that builds an AccountProto for an Identity from the default instance's builder,
 * filling in the identity's data-sync id and the persona "youtube-incognito".
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class IdentityToIncognitoProto implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        Identity identity = (Identity) obj;
        AccountProtoBuilder builder = (AccountProtoBuilder) AccountProto.DEFAULT_INSTANCE.createBuilder();
        String dataSyncId = identity.getDataSyncId();
        // An empty data-sync id is replaced, so "" becomes "pseudonymous" while "abc" is kept; a
        // null id would throw on equals.
        if (dataSyncId.equals("")) {
            dataSyncId = "pseudonymous";
        }
        // copyOnWrite comes before each write to builder.instance, so the edits go to the
        // builder's own copy and not to the shared default instance.
        builder.copyOnWrite();
        AccountProto instance = (AccountProto) builder.instance;
        dataSyncId.getClass();
        // Each field write also sets its bit in bitField0: 1 for dataSyncId, 0x100 for persona.
        instance.bitField0 |= 1;
        instance.dataSyncId = dataSyncId;
        builder.copyOnWrite();
        AccountProto personaInstance = (AccountProto) builder.instance;
        personaInstance.bitField0 |= 0x100;
        personaInstance.persona = "youtube-incognito";
        return (AccountProto) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
