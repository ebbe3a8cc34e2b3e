/*
 * Builder for the save-to-playlist entity message. The getters read b and c from the wrapped
 * instance. setC calls copyOnWrite first, throws NullPointerException on a null value, and sets
 * bit 1 of b along with c.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SaveToPlaylistListEntityBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SaveToPlaylistListEntityBuilder() {
        super(SaveToPlaylistListEntity.defaultInstance);
    }

    public int getB() {
        return ((SaveToPlaylistListEntity) instance).b;
    }

    public String getC() {
        return ((SaveToPlaylistListEntity) instance).c;
    }

    public SaveToPlaylistListEntityBuilder setC(String value) {
        copyOnWrite();
        value.getClass();
        ((SaveToPlaylistListEntity) instance).b |= 1;
        ((SaveToPlaylistListEntity) instance).c = value;
        return this;
    }
}
