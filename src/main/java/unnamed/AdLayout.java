/*
 * Abstract description of an ad layout: its id, type, manager layer, client and server trigger
 * lists for normal, skip, mute and user-cancelled cases, rendering triggers, logging data, client
 * metadata and optional ping lists. Layouts are assembled through builder(), which returns an
 * AdLayoutBuilderImpl whose trigger fields start empty. matchesLayoutType hands each required
 * metadata class to a LayoutPredicate, which checks it against getClientMetadata. toString
 * summarizes most of these values in one line.
 */
package unnamed;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import j$.util.Collection$_EL;

import java.util.List;

public abstract class AdLayout {
    public abstract String getLayoutId();

    public abstract LayoutType getLayoutType();

    public abstract int getManagerLayer();

    public abstract ImmutableList getNormalTriggers();

    public abstract ImmutableList getSkipTriggers();

    public abstract ImmutableList getMuteTriggers();

    public abstract ImmutableList getUserCancelledTriggers();

    public abstract ImmutableList getServerNormalTriggers();

    public abstract ImmutableList getServerSkipTriggers();

    public abstract ImmutableList getServerMuteTriggers();

    public abstract ImmutableList getServerUserCancelledTriggers();

    public abstract ImmutableList getRenderingTriggers();

    public abstract ImmutableMap getLayoutLoggingData();

    public abstract Optional getAdLayoutLoggingData();

    public abstract ValueGetterMap getClientMetadata();

    public abstract Optional getStartPings();

    public abstract Optional getCompletePings();

    public abstract Optional getProgressPings();

    public abstract Optional getImpressionPings();

    /**
     * Returns a builder whose nine trigger lists all share one empty immutable list and whose
     * rendering triggers start as an empty map, so fields left unset start empty rather than null.
     */
    public static LayoutBuilder builder() {
        AdLayoutBuilderImpl layout = new AdLayoutBuilderImpl();
        ImmutableList emptyTriggerList = ImmutableList.of();
        if (emptyTriggerList == null) {
            throw new NullPointerException("Null layoutExitNormalTriggers");
        }
        layout.normalTriggers = emptyTriggerList;
        layout.skipTriggers = emptyTriggerList;
        layout.muteTriggers = emptyTriggerList;
        layout.userCancelledTriggers = emptyTriggerList;
        layout.renderingTriggers = ImmutableMap.of();
        layout.serverNormalTriggers = emptyTriggerList;
        layout.serverSkipTriggers = emptyTriggerList;
        layout.serverMuteTriggers = emptyTriggerList;
        layout.serverUserCancelledTriggers = emptyTriggerList;
        layout.placeholderTriggers = emptyTriggerList;
        return layout;
    }

    /**
     * Compares layout types by identity, then requires each class in the list to be a key of the
     * client metadata getter map. An empty list passes, so only the type decides. For example, a
     * matching type with required classes A and B fails if only A has a getter.
     */
    public final boolean matchesLayoutType(LayoutType type, List requiredClientMetadataClasses) {
        return (type == getLayoutType()) && Collection$_EL.stream(requiredClientMetadataClasses).allMatch(new LayoutPredicate(this));
    }

    /**
     * Leaves out the layout id, rendering triggers, layout logging map and ping lists, and throws
     * NullPointerException if the layout type is null.
     */
    @Override
    public final String toString() {
        return "Layout[layoutType=" + getLayoutType().name() +
                ", managerLayer=" + getManagerLayer() +
                ", layoutExitNormalTriggers=" + getNormalTriggers() +
                ", layoutExitSkipTriggers=" + getSkipTriggers() +
                ", layoutExitMuteTriggers=" + getMuteTriggers() +
                ", layoutExitUserCancelledTriggers=" + getUserCancelledTriggers() +
                ", layoutExitNormalServerTriggers=" + getServerNormalTriggers() +
                ", layoutExitSkipServerTriggers=" + getServerSkipTriggers() +
                ", layoutExitMuteServerTriggers=" + getServerMuteTriggers() +
                ", layoutExitUserCancelledServerTriggers=" + getServerUserCancelledTriggers() +
                ", clientMetadata=" + getClientMetadata() +
                ", adLayoutLoggingData=" + getAdLayoutLoggingData() + "]";
    }
}
