/*
 * Handles a tap on an engagement panel header action. Unless a boolean experiment flag is on, it
 * logs a visual-element event. Then, if the entry on top of the panel host's back stacks has a
 * header equal to this listener's panel id, it asks the host to pop matching entries. The
 * presenter's experiment flags, visual logger and action listener are all read at click time, so
 * changes made to them after construction still take effect.
 */
package unnamed;

import com.google.common.base.Optional;

import android.view.View;

import j$.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    public final EngagementPanelTitleHeader presenter;

    public ActionClickListener2(EngagementPanelTitleHeader engagementPanelTitleHeader) {
        this.presenter = engagementPanelTitleHeader;
    }

    @Override
    public final void onClick(View view) {
        EngagementPanelTitleHeader engagementPanelTitleHeader = this.presenter;
        Disablers disablers = engagementPanelTitleHeader.experimentFlags;
        if (disablers.startOffset + 5 >= 0) {
            boolean z = SnapshotHolder.INSTANCE.state;
        }
        boolean z5 = SnapshotHolder.INSTANCE.state;
        // With a null snapshot, z2 stays false, so the event below is logged whenever no config
        // can be read.
        ConfigSource snapshot = disablers.snapshot;
        boolean z2 = false;
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                // A missing experiment config is read as the default instance, so the flag lookup
                // below still runs on an empty flag map.
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag)config.flags.get(45363147L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // Logging is suppressed only when the flag exists, its value case is 1 and its Boolean
            // value is true; a missing flag or any other value case counts as off.
            z2 = experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean)experimentFlag.value).booleanValue();
        }
        if (!z2) {
            InteractionLogger interactionLogger = engagementPanelTitleHeader.visualLogger;
            if (interactionLogger != null) {
                VisualElementRef visualElementRef = ElementTypes.get(33917);
                VisualElementProtoBuilder builder = (VisualElementProtoBuilder)VisualElementProto.defaultInstance.createBuilder();
                int type = visualElementRef.elementId;
                // copyOnWrite runs before builder.instance is written, as the protobuf-lite
                // builder pattern requires; bit 2 of bitField0 marks elementType as present in the
                // built proto.
                builder.copyOnWrite();
                VisualElementProto instance = (VisualElementProto)builder.instance;
                instance.bitField0 |= 2;
                instance.elementType = type;
                VisualElementProto proto = (VisualElementProto)builder.build();
                interactionLogger.logIndexedEvent(3, new VisualEventWrapper(proto, null), null);
            }
        }
        PanelKeyHolder panelKeyHolder = engagementPanelTitleHeader.actionListener;
        if (panelKeyHolder != null) {
            PanelHost panelHost = panelKeyHolder.host;
            PanelStackManager panelStackManager = panelHost.manager;
            // The empty check guards the peek; a null top stack still becomes an empty Optional,
            // and its map chain yields null.
            if (panelStackManager.countEntries() != 0) {
                BackStack backStack2 = (BackStack)panelStackManager.stacks.peek();
                Optional optionalValue = backStack2 == null ? EmptyOptional.EMPTY : new PresentOptional(backStack2);
                // Objects.equals makes a null panelId match a top entry that has no header; the
                // pop is requested only when the top entry belongs to this panel.
                if (Objects.equals(panelKeyHolder.panelId, (String)optionalValue.map(new EntryIdGetter()).map(new EntryHeaderGetter()).orNull())) {
                    panelHost.popMatching(new AlwaysTrueStringPredicate(), true);
                }
            }
        }
    }
}
