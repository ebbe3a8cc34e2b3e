/*
 * Declares, as abstract getters, the data that goes with an elements command: identifying values,
 * a Litho component context, raw payload bytes, a main and a fallback Command proto, descriptive
 * strings and a priority. The three flags are boxed Booleans, so implementations may return null.
 * release lets subclasses free what they hold.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import com.google.protobuf.ByteString;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public abstract class ElementsCommandParams {
    public abstract int getCommandType();

    public abstract CommandContext2 getKey();

    public abstract ElementsPlayerData getPlayerData();

    public abstract ComponentContext getContext();

    public abstract ByteString getPayload();

    public abstract CommandOuterClass$Command getCommand();

    public abstract CommandOuterClass$Command getFallbackCommand();

    public abstract Boolean isPrimary();

    public abstract Boolean isSecondary();

    public abstract Boolean isTertiary();

    public abstract Object getExtra();

    public abstract String getIdentifier();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getLabel();

    public abstract int getPriority();

    public abstract void release();
}
