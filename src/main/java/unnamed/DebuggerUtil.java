/*
 * Helper functions for the Elements debugger. They walk Android view hierarchies and the node
 * trees hosted inside gfa views, find a node or view by ID, build ModelSnapshot and
 * DebuggerSessionId protos, and read or write the DebuggerId extension on ElementOptions. View
 * walks recurse through ViewGroup children and switch to the node tree at each gfa view, starting
 * from gbp.d applied to the view's s field; node walks recurse through f(). The static block
 * builds both extension registries once, for use when parsing protos that carry those extensions.
 */
package unnamed;

import androidx.core.util.Consumer;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal.ProtobufList;

public final class DebuggerUtil {

    /**
     * Holds the InstanceAttributes and ElementsDebuggerState extensions; within this class it is
     * used only to parse SnapshotAttributes in buildDebuggerInfo.
     */
    private static final ExtensionRegistryLite elementsRegistry;
    /**
     * Holds only the DebuggerId extension and is public so that other classes can parse with it.
     */
    public static final ExtensionRegistryLite debuggerRegistry;

    static {
        // Both registries are filled before they are assigned, so no other code can see a partly
        // filled registry.
        ExtensionRegistryLite debuggerRegistryLite = ExtensionRegistryLite.newInstance();
        debuggerRegistryLite.add(DebuggerId.EXTENSION);
        debuggerRegistry = debuggerRegistryLite;
        ExtensionRegistryLite elementsRegistryLite = ExtensionRegistryLite.newInstance();
        elementsRegistryLite.add(InstanceAttributes.EXTENSION);
        elementsRegistryLite.add(ElementsDebuggerState.EXTENSION);
        elementsRegistry = elementsRegistryLite;
    }

    /** Finds a node from a gbp that matches a tree ID. */
    public static gbp findNode(gbp treeNode, String treeId, int depth) {
        // Recursion depth is capped at 1000.
        if (depth <= 1000 && treeNode != null) {
            // Any RuntimeException while inspecting this node or its children ends the search of
            // this branch with null.
            try {
                ges layout = treeNode.c;
                ggm renderState = (ggm) layout.c.get(treeNode.d);
                gag optionsStore = renderState.a.o;
                String componentTreeId = null;
                // f is read only when bit value 2 of a is set; otherwise componentTreeId stays
                // null, and because equals(null) is false the node cannot match.
                if (optionsStore != null && (optionsStore.a & 2) != 0) {
                    componentTreeId = optionsStore.f;
                }
                // A null treeId throws NullPointerException here, which the catch turns into null.
                if (treeId.equals(componentTreeId)) {
                    return treeNode;
                } else {
                    View view = null;
                    // The node's e() content is used when it is a View; only without it does b()
                    // serve as the view.
                    Object content = treeNode.e();
                    if (content instanceof View) {
                        view = (View) content;
                    }
                    if (view != null) {
                        Object treeNodeView = treeNode.e();
                        if (treeNodeView instanceof View) {
                            view = (View) treeNodeView;
                        }
                    } else {
                        if (treeNode.b() != null) {
                            view = treeNode.b();
                        }
                    }
                    if (view != null) {
                        // Depth grows by one for each step, both into views and into nodes, so
                        // mixed recursion shares the single 1000 cap.
                        gbp viewNode = findNodeInView(view, treeId, depth + 1);
                        // The view branch decides the result: a miss there returns null without
                        // trying the node's f() children.
                        if (viewNode == null) return null;
                        else return viewNode;
                    } else {
                        // Depth-first over f() children; the first match found anywhere below is
                        // returned.
                        Iterator iterator = treeNode.f().iterator();
                        while (iterator.hasNext()) {
                            gbp nextNode = findNode((gbp) iterator.next(), treeId, depth + 1);
                            if (nextNode != null) {
                                treeNode = nextNode;
                                return treeNode;
                            }
                        }
                    }
                }
            } catch (RuntimeException e) {
                e.getMessage();
            }
        }
        return null;
    }

    private static gbp findNodeInView(View view, String treeId, int depth) {
        if (depth <= 1000 && view != null) {
            try {
                // At a gfa view the search moves into its node tree, rooted at gbp.d(hostView.s);
                // depth rises by two per view-to-node hop.
                if (view instanceof gfa) {
                    gfa hostView = (gfa) view;
                    gbp rootNode;
                    Map rootInstances = gbp.a;
                    rootNode = gbp.d(hostView.s);
                    return findNode(rootNode, treeId, depth + 1);
                } else if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    // Children are tried in index order and the first non-null match is returned.
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        gbp childNode = findNodeInView(viewGroup.getChildAt(i), treeId, depth + 1);
                        if (childNode != null) {
                            return childNode;
                        }
                    }
                }
            } catch (RuntimeException e) {
                e.getMessage();
            }
        }
        return null;
    }

    /**
     * Returns null when the store has no buffer for the key or when any parse throws IOException,
     * which includes InvalidProtocolBufferException. The model parse is required; options,
     * attributes and the debuggerInfo string are added only when their inputs are non-null.
     */
    public static ModelSnapshot buildDebuggerInfo(ModelHandle modelKey, ByteWrapper extensionsKey, byte[] extensionsHash, String debuggerInfo, ModelStore snapshot) {
        try {
            ByteBuffer byteBuffer = snapshot.getModelBuffer(modelKey);
            if (byteBuffer != null) {
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                // The model bytes are parsed with the empty registry, so no extensions in them are
                // recognized as typed fields.
                ParsableMessage parsableMessage = (ParsableMessage) ParsableMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(byteBuffer, generatedRegistry);
                ModelSnapshotBuilder snapshotBuilder = (ModelSnapshotBuilder) ModelSnapshot.DEFAULT_INSTANCE.createBuilder();
                snapshotBuilder.copyOnWrite();
                ModelSnapshot modelSnapshot = (ModelSnapshot) snapshotBuilder.instance;
                parsableMessage.getClass();
                modelSnapshot.e = parsableMessage;
                modelSnapshot.b |= 4;
                if (extensionsKey != null) {
                    // duplicate gives the parse its own position and limit, so the caller's buffer
                    // position stays unchanged.
                    ByteBuffer extensionsBuffer = extensionsKey.buffer.duplicate();
                    ExtensionRegistryLite optionsRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    SnapshotOptions snapshotOptions = (SnapshotOptions) SnapshotOptions.DEFAULT_INSTANCE.getParserForType().parseFrom(extensionsBuffer, optionsRegistry);
                    snapshotBuilder.copyOnWrite();
                    ModelSnapshot modelSnapshot1 = (ModelSnapshot) snapshotBuilder.instance;
                    snapshotOptions.getClass();
                    modelSnapshot1.d = snapshotOptions;
                    modelSnapshot1.b |= 2;
                }
                if (extensionsHash != null) {
                    ExtensionRegistryLite elementsRegistry = DebuggerUtil.elementsRegistry;
                    // This is the only parse here that uses elementsRegistry, so its
                    // InstanceAttributes and ElementsDebuggerState extensions come out typed.
                    SnapshotAttributes snapshotAttributes = (SnapshotAttributes) SnapshotAttributes.DEFAULT_INSTANCE.getParserForType().parseFrom(extensionsHash, elementsRegistry);
                    snapshotBuilder.copyOnWrite();
                    ModelSnapshot modelSnapshot3 = (ModelSnapshot) snapshotBuilder.instance;
                    snapshotAttributes.getClass();
                    modelSnapshot3.f = snapshotAttributes;
                    modelSnapshot3.b |= 8;
                }
                if (debuggerInfo != null) {
                    snapshotBuilder.copyOnWrite();
                    ModelSnapshot modelSnapshot4 = (ModelSnapshot) snapshotBuilder.instance;
                    modelSnapshot4.b |= 1;
                    modelSnapshot4.c = debuggerInfo;
                }
                return (ModelSnapshot) snapshotBuilder.build();
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    public static DebuggerSessionId createDebuggerEvent(DebuggerClient debuggerClient, ConversionContext context) {
        DebuggerSessionIdBuilder b = (DebuggerSessionIdBuilder) DebuggerSessionId.DEFAULT_INSTANCE.createBuilder();
        // Each call takes a new numeric ID from the client and stores it as a decimal string; for
        // example, 42 becomes "42".
        String id = Long.toString(debuggerClient.createEventId());
        b.copyOnWrite();
        DebuggerSessionId sessionId = (DebuggerSessionId) b.instance;
        id.getClass();
        sessionId.b |= 2;
        sessionId.d = id;
        ConversionContextImpl impl = (ConversionContextImpl) context;
        String sourceId = impl.debugSourceId;
        // An origin is attached only when both the debug source ID and the source name are set; if
        // either is null, the session ID carries the event ID alone.
        if (sourceId != null) {
            String sourceName = impl.debugSourceName;
            if (sourceName != null) {
                EventOriginBuilder b2 = (EventOriginBuilder) EventOrigin.DEFAULT_INSTANCE.createBuilder();
                b2.copyOnWrite();
                EventOrigin origin = (EventOrigin) b2.instance;
                origin.b |= 2;
                origin.d = sourceId;
                b2.copyOnWrite();
                EventOrigin origin2 = (EventOrigin) b2.instance;
                origin2.b |= 1;
                origin2.c = sourceName;
                b.copyOnWrite();
                DebuggerSessionId id1 = (DebuggerSessionId) b.instance;
                EventOrigin builtOrigin = (EventOrigin) b2.build();
                builtOrigin.getClass();
                id1.c = builtOrigin;
                id1.b |= 1;
            }
        }
        return (DebuggerSessionId) b.build();
    }

    /**
     * Returns the ID string of the DebuggerId extension on the options. It returns null when the
     * extension is absent or when bit value 2 of its c field is not set.
     */
    public static String getExtensionId(ElementOptions optionsHolder) {
        String rawExtensionId = null;
        bdhp debuggerExtensionDescriptor = GeneratedMessageLite.checkIsLite(DebuggerId.EXTENSION);
        // Throws IllegalArgumentException when the DebuggerId extension is declared for a message
        // type other than this options message.
        if (debuggerExtensionDescriptor.a != optionsHolder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // The stored value is looked up only when the extension set reports the field as present.
        if (optionsHolder.p.m(debuggerExtensionDescriptor.d)) {
            bdhp debuggerExtensionDescriptor2 = GeneratedMessageLite.checkIsLite(DebuggerId.EXTENSION);
            if (debuggerExtensionDescriptor2.a != optionsHolder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bdhe set = optionsHolder.p;
            bdho setField = debuggerExtensionDescriptor2.d;
            bdjq fieldSet = set.b;
            if (!fieldSet.c && !fieldSet.e) {
                fieldSet.a();
            }
            int fieldEntryIndex = fieldSet.b(setField);
            Object fieldContent = null;
            if (fieldEntryIndex >= 0) {
                fieldContent = ((bdjn) fieldSet.a[fieldEntryIndex]).a;
            }
            if (fieldContent instanceof LazyField) {
                LazyField lazyField = (LazyField) fieldContent;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    fieldContent = lazyField.d;
                } catch (InvalidProtocolBufferException e) {
                    byte lazyFieldFlag = lazyField.b.b;
                    fieldContent = lazyField.a;
                }
            }
            // With no stored value the descriptor's b is used instead, so the result is a
            // DebuggerId either way.
            DebuggerId rawDebuggerId = (DebuggerId) (fieldContent == null ? debuggerExtensionDescriptor2.b :
                debuggerExtensionDescriptor2.b(fieldContent));
            if ((rawDebuggerId.c & 2) != 0) {
                rawExtensionId = rawDebuggerId.d;
            }
        }
        return rawExtensionId;
    }

    /**
     * Pre-order walk: the consumer sees each node before its f() children. Every Pair holds the
     * same location array, so all nodes of one tree share it. Unlike findNode, this walk has no
     * depth cap and no exception catch.
     */
    public static void visitNodes(gbp treeNode, Consumer consumer, int[] viewLoc) {
        if (treeNode != null) {
            consumer.accept(Pair.create(viewLoc, treeNode));
            Iterator iterator = treeNode.f().iterator();
            while (iterator.hasNext()) {
                gbp next = (gbp) iterator.next();
                visitNodes(next, consumer, viewLoc);
            }
        }
    }

    public static void visitViewTree(View parentView, Consumer consumer) {
        if (parentView != null) {
            // A gfa view that is also a ViewGroup has both its node tree and its child views
            // visited, node tree first.
            if (parentView instanceof gfa) {
                int[] viewLocation = new int[2];
                // The screen location is taken once per gfa view, x at index 0 and y at index 1,
                // and passed with every node of its tree.
                parentView.getLocationOnScreen(viewLocation);
                gfa hostView = (gfa) parentView;
                gbp treeRootNode;
                Map rootInstances = gbp.a;
                treeRootNode = gbp.d(hostView.s);
                visitNodes(treeRootNode, consumer, viewLocation);
            }
            if (parentView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parentView;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    visitViewTree(childAt, consumer);
                }
            }
        }
    }

    /** Finds a view that matches a tree ID. */
    public static View findViewByTag(View view, String id) {
        // A gfa view is matched only by its own elements_view_tag and is not searched further; a
        // tag that is not a String counts as no tag. ViewGroup children are tried in order, and
        // the first match wins.
        View matchingView = null;
        if ((view instanceof gfa)) {
            gfa hostView = (gfa) view;
            Object tagValue = view.getTag(R.id.elements_view_tag);
            String tag = tagValue instanceof String ? (String) tagValue : null;
            // id must be non-null, since equals is called on it at the first gfa view reached.
            if (id.equals(tag)) {
                matchingView = hostView;
            }
        } else {
            if ((view instanceof ViewGroup)) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childMatch = findViewByTag(viewGroup.getChildAt(i), id);
                    if (childMatch != null) {
                        return childMatch;
                    }
                }
            }
        }
        return matchingView;
    }

    /**
     * Writes the given DebuggerId into the target's ElementOptions, starting from the default
     * options when none exist, then recurses into each child in e with a derived ID. IDs nest by
     * index: a root of "root" gives children "root:0" and "root:1", and the first child of
     * "root:1" gets "root:1:0".
     */
    public static void attachDebuggerInfo(DebuggerId debuggerObject, ParsableMessageBuilder target) {
        GeneratedMessageLite options = null;
        GeneratedMessageLite currentOptions = ((ParsableMessage) target.instance).d;
        if (currentOptions != null) {
            options = currentOptions;
        } else {
            options = ElementOptions.DEFAULT_INSTANCE;
        }
        // toBuilder works on a copy, so the built options are stored back into the target below
        // rather than changed in place.
        ElementOptionsBuilder optionsBuilder = (ElementOptionsBuilder) options.toBuilder();
        bdhp debuggerExtensionDescriptor = GeneratedMessageLite.checkIsLite(DebuggerId.EXTENSION);
        if (debuggerExtensionDescriptor.a != optionsBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        optionsBuilder.copyOnWrite();
        optionsBuilder.a().l(debuggerExtensionDescriptor.d, debuggerExtensionDescriptor.c(debuggerObject));
        target.copyOnWrite();
        ParsableMessage parsableMessage = (ParsableMessage) target.instance;
        // The target's options field is replaced and its presence bit set, so the DebuggerId
        // survives when the target is built.
        ElementOptions messageKey = (ElementOptions) optionsBuilder.build();
        messageKey.getClass();
        parsableMessage.d = messageKey;
        parsableMessage.b |= 2;
        // Each child gets the parent's ID with its index appended.
        for (int i = 0; i < ((ParsableMessage) target.instance).e.size(); i++) {
            DebuggerIdBuilder debuggerObjLabel = (DebuggerIdBuilder) DebuggerId.DEFAULT_INSTANCE.createBuilder();
            String objLabel = debuggerObject.d + ":" + i;
            debuggerObjLabel.copyOnWrite();
            DebuggerId objType = (DebuggerId) debuggerObjLabel.instance;
            objType.c |= 2;
            objType.d = objLabel;
            DebuggerId childDebuggerObj = (DebuggerId) debuggerObjLabel.build();
            // Each child is copied to a builder, tagged recursively, built and written back at the
            // same index, so the tree is rebuilt from the leaves up.
            ParsableMessageBuilder msgToAdd = (ParsableMessageBuilder) ((ParsableMessage) ((ParsableMessage) target.instance).e.get(i)).toBuilder();
            attachDebuggerInfo(childDebuggerObj, msgToAdd);
            target.copyOnWrite();
            ParsableMessage parsableMessage2 = (ParsableMessage) target.instance;
            ProtobufList dataId = parsableMessage2.e;
            ParsableMessage msgData = (ParsableMessage) msgToAdd.build();
            msgData.getClass();
            // The child list may be immutable, so it is replaced by a mutable copy before set is
            // called.
            if (!dataId.isModifiable()) {
                parsableMessage2.e = GeneratedMessageLite.mutableCopy(dataId);
            }
            parsableMessage2.e.set(i, msgData);
        }
    }
}
