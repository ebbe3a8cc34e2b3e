package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Builds an account proto that carries only the identity's dataSyncId and the incognito persona.
 */
public final class IdentityToIncognitoProto implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        Identity identity = (Identity) obj;
        AccountProtoBuilder builder = (AccountProtoBuilder) AccountProto.DEFAULT_INSTANCE.newBuilderForType();
        String dataSyncId = identity.getDataSyncId();
        // An empty id becomes "pseudonymous", so the proto never holds an empty dataSyncId. A null
        // id throws on equals.
        if (dataSyncId.equals("")) {
            dataSyncId = "pseudonymous";
        }
        builder.setDataSyncId(dataSyncId);
        builder.setPersona("youtube-incognito");
        return (AccountProto) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
