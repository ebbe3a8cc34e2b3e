/*
 * Exposes a list of node messages as accessibility virtual views of one host view, reading each
 * node's fields at fixed offsets from its native pointer. The constructor walks the list once, in
 * order. It gives each kept node the next virtual id, equal to its index in nodes, and inserts any
 * paint-unit children right after it. It also resolves kind-4 nodes to real child views and
 * records custom actions through cacheActions. The framework callbacks for hit testing, host and
 * virtual node info, events and actions read those maps together with native memory. Click, long
 * click and custom actions end in performPaintUnitAction, which hands them to a paint unit or to
 * the runtime.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class ElementsAccessibilityHostResolver extends VirtualViewHelper {
    /**
     * Supplies the state words that populateEvent and populateVirtualNode put into descriptions.
     */
    private final StringResolver2 strings;
    /**
     * Every node exposed as a virtual view, in id order, so a node's index here is its virtual id;
     * top-level kind-5 entries are never added.
     */
    private final List nodes;
    /**
     * Maps (name, label) to virtual id; populateVirtualNode looks up children as (child key,
     * parent name) and kind-3 parents as (label, "").
     */
    private final Map nodeIds;
    /**
     * Maps a node's content subtitle to its virtual id for getIdentifier; when two nodes share a
     * subtitle, the later one wins.
     */
    private final Map keyIds;
    private final View hostView;
    /**
     * Real child views of kind-4 nodes keyed by node name, filled in the constructor and read by
     * populateHostNode.
     */
    private final Map viewsById;
    /**
     * Set when any node taken from the top-level list has kind 2, the only kind
     * populateVirtualNode marks focusable and findVirtualViewAt hit-tests.
     */
    private boolean hasFocusableNode;
    /**
     * Custom action id to its owning virtual id and the int read for that action, checked first by
     * performVirtualAction.
     */
    private final Map customActions;
    /**
     * Only ever increases, so custom action ids stay unique across all nodes.
     */
    private int nextActionId;
    private final NodeContext nodeIndex;
    /**
     * Virtual id to the platform actions built by cacheActions, appended in populateVirtualNode;
     * nodes without custom actions have no entry.
     */
    private final Map actionsByNode;

    /**
     * With a null list every map stays empty and the host has no virtual children; loadItems is
     * called before each read of the item list.
     */
    public ElementsAccessibilityHostResolver(Context context, View hostView, NodeListMessage nodeList, NodeContext nodeIndex) {
        super(hostView);
        this.nodes = new ArrayList();
        this.nodeIds = new HashMap();
        this.keyIds = new HashMap();
        this.viewsById = new HashMap();
        this.hasFocusableNode = false;
        this.customActions = new HashMap();
        this.actionsByNode = new HashMap();
        // Custom action ids are handed out upward from this base value.
        this.nextActionId = 1879048192;
        this.hostView = hostView;
        this.strings = new StringResolver2(context);
        this.nodeIndex = nodeIndex;
        if (nodeList != null) {
            int i = 0;
            // Counts only nodes actually added, so it drifts from i once a kind-5 entry is skipped
            // or paint-unit children are inserted. Example: items [A, kind-5 B, C] give A id 0 and
            // C id 1.
            int virtualId = 0;
            while (true) {
                nodeList.loadItems();
                if (i >= ((ArrayList) nodeList.items.get()).size()) {
                    return;
                }
                nodeList.loadItems();
                WrappedMessage wrappedMessage = (WrappedMessage) ((ArrayList) nodeList.items.get()).get(i);
                // A kind-5 entry gets no id, but its paint-unit children are still expanded below.
                if (wrappedMessage.getKind() != 5) {
                    this.nodes.add(wrappedMessage);
                    Pair key = Pair.create(wrappedMessage.getName(), wrappedMessage.getLabel());
                    Integer id = virtualId;
                    this.nodeIds.put(key, id);
                    if (wrappedMessage.getKind() == 2) {
                        this.hasFocusableNode = true;
                    }
                    // The content child is read when it is already cached or when bit 0x10 of byte
                    // 8 is set; an empty subtitle is not registered.
                    if ((wrappedMessage.firstChild != null || (Memory.peekByte(wrappedMessage.nativePointer + 8L) & 0x10) != 0)
                            && !wrappedMessage.getFirstChild().getSubtitle().isEmpty()) {
                        this.keyIds.put(wrappedMessage.getFirstChild().getSubtitle(), id);
                    }
                    // Runs after the id is recorded so each custom action is tied to the same
                    // virtual id as its node.
                    cacheActions(virtualId, wrappedMessage);
                    virtualId++;
                }
                // A non-zero byte here means the node's children are provided by a paint unit.
                byte hasPaintUnitChildren = Memory.peekByte(wrappedMessage.nativePointer + 9L);
                View view = null;
                // Paint-unit children take the ids that follow their owner; Integer.parseInt
                // throws NumberFormatException if the owner's name is not numeric.
                if (hasPaintUnitChildren != 0) {
                    View host = this.hostView;
                    int paintUnitId = Integer.parseInt(wrappedMessage.getName());
                    PaintUnit paintUnit;
                    if (host instanceof PaintUnitOwner) {
                        paintUnit = ((PaintUnitOwner) host).f(paintUnitId);
                    } else {
                        Log.e("ElementsAccessibilityHostResolver",
                                "findPaintUnit: attempting to find paint unit on a view that is not a PaintUnitOwner");
                        paintUnit = null;
                    }
                    if (paintUnit != null) {
                        // These children are not entered in keyIds and do not set
                        // hasFocusableNode, and a missing paint unit or null child list adds
                        // nothing.
                        List children = paintUnit.w(wrappedMessage.getSecondChild());
                        if (children != null) {
                            for (int k = 0; k < children.size(); k++) {
                                WrappedMessage child = (WrappedMessage) children.get(k);
                                this.nodes.add(child);
                                this.nodeIds.put(Pair.create(child.getName(), child.getLabel()), virtualId);
                                cacheActions(virtualId, child);
                                virtualId++;
                            }
                        }
                    }
                }
                // A kind-4 node names a real child view by numeric id; the lookup runs only when
                // the host is a ViewGroup, and a view that is not found is left out of viewsById.
                if (wrappedMessage.getKind() == 4) {
                    View host = this.hostView;
                    int viewId = Integer.parseInt(wrappedMessage.getName());
                    if (host instanceof ViewGroup) {
                        view = ChildViewFinder.findChildView((ViewGroup) host, viewId);
                    }
                    if (view != null) {
                        this.viewsById.put(wrappedMessage.getName(), view);
                        // A ChildViewHost first receives the node list stored under the same name
                        // in nodeIndex, if there is one, and then the node itself.
                        if (view instanceof ChildViewHost) {
                            ChildViewHost childHost = (ChildViewHost) view;
                            String name = wrappedMessage.getName();
                            NodeListMessage childList = (NodeListMessage) this.nodeIndex.listsByName.get(name);
                            if (childList != null) {
                                childHost.bindItems(childList, this.nodeIndex);
                            }
                            childHost.bindNode(wrappedMessage);
                        }
                    }
                }
                i++;
            }
        }
    }

    @Override
    public final int getIdentifier(String key) {
        Integer id = (Integer) this.keyIds.get(key);
        return id != null ? id.intValue() : -1;
    }

    @Override
    public final boolean isSupportedMode(int virtualId) {
        return virtualId != -1
                ? super.performAction(virtualId)
                : this.transferControl.performAccessibilityAction(64, null);
    }

    /**
     * Registers one custom action per item in the node's content list. Each action gets the next
     * id from nextActionId, a decoded label and the int at its offset 12. The entries go into
     * customActions for dispatch and into actionsByNode for display.
     */
    private final void cacheActions(int virtualId, WrappedMessage node) {
        if (node.firstChild != null || (Memory.peekByte(node.nativePointer + 8L) & 0x10) != 0) {
            ContentBase content = node.getFirstChild();
            content.loadItems();
            AtomicReference items = content.items;
            // A node whose list is empty gets no entry in actionsByNode.
            if (((ArrayList) items.get()).size() > 0) {
                List actions = new ArrayList<>();
                int i = 0;
                while (true) {
                    content.loadItems();
                    if (i >= ((ArrayList) items.get()).size()) {
                        break;
                    }
                    content.loadItems();
                    TextMessage action = (TextMessage) ((ArrayList) items.get()).get(i);
                    // Example: with the counter at base, a node with two actions takes base and
                    // base+1, and the next node starts at base+2.
                    int actionId = this.nextActionId;
                    this.nextActionId = actionId + 1;
                    Object emptyAction = AccessibilityActionEntry.emptyAction;
                    // The label is decoded once and cached on the message: the short-string form
                    // first, the long form if that gives null, and an empty label when bit 1 of
                    // byte 8 is unset.
                    if (action.label == null) {
                        long pointer = action.nativePointer;
                        if ((Memory.peekByte(pointer + 8L) & 1) != 0) {
                            long address = pointer + TextBase.labelField.offset;
                            String label = UpbMessageValueUtils.jniConvertToShortString(address);
                            if (label == null) {
                                label = UpbMessageValueUtils.jniConvertToLongString(address);
                            }
                            action.label = label;
                        } else {
                            action.label = "";
                        }
                    }
                    String label = action.label;
                    actions.add(new AccessibilityActionEntry(null, actionId, label, null, null));
                    // This int is stored with the owner id and later passed to
                    // performPaintUnitAction as the action value.
                    int actionFlag = Memory.peekInt(action.nativePointer + 12L, false);
                    this.customActions.put(actionId, new CustomActionRef(virtualId, actionFlag));
                    i++;
                }
                this.actionsByNode.put(virtualId, actions);
            }
        }
    }

    /**
     * Adds a real view when the link has one, replaced by the ChildViewHost's content view when
     * that is non-null; otherwise adds a virtual child of the host; a link with neither adds
     * nothing.
     */
    private final void addChildLink(AccessibilityNodeInfoCompat accessibilityInfoWrapper, ChildLink link) {
        View child = link.view;
        if (child != null) {
            if (child instanceof ChildViewHost) {
                View contentView = ((ChildViewHost) child).getContentView();
                if (contentView != null) {
                    child = contentView;
                }
            }
            accessibilityInfoWrapper.unwrap().addChild(child);
        } else {
            Integer virtualId = link.virtualId;
            if (virtualId != null) {
                View host = this.hostView;
                accessibilityInfoWrapper.unwrap().addChild(host, virtualId.intValue());
            }
        }
    }

    /**
     * Runs an action on the node's handler and returns whether it was handled. A node with a label
     * is routed to the paint unit named by that label, and one without goes to the runtime. Both
     * paths return false when there is no handler.
     */
    private final boolean performPaintUnitAction(int virtualId, WrappedMessage node, long action, boolean notifyState) {
        // The label is parsed as the paint unit id and the node name as the item id inside it;
        // both must be numeric or parseInt throws.
        if (!node.getLabel().isEmpty()) {
            View host = this.hostView;
            int id = Integer.parseInt(node.getLabel());
            PaintUnit paintUnit;
            if (host instanceof PaintUnitOwner) {
                paintUnit = ((PaintUnitOwner) host).f(id);
            } else {
                Log.e("ElementsAccessibilityHostResolver",
                        "findPaintUnit: attempting to find paint unit on a view that is not a PaintUnitOwner");
                paintUnit = null;
            }
            if (paintUnit != null) {
                return paintUnit.C(Integer.parseInt(node.getName()), action, host);
            }
        } else {
            // Byte 11 of the content is the flag populateVirtualNode reports as checkable, so only
            // checkable nodes send event type 4 (TYPE_VIEW_SELECTED) before the action runs, and
            // only when the caller asks for it.
            if (notifyState && Memory.peekByte(node.getFirstChild().nativePointer + 11L) != 0) {
                this.sendEvent(virtualId, 4);
            }
            ChildViewHost runtime = this.runtime;
            if (runtime != null) {
                return runtime.performAction(Integer.parseInt(node.getName()), (int) action);
            }
        }
        return false;
    }

    @Override
    protected final int findVirtualViewAt(float x, float y) {
        View host = this.hostView;
        float scrollX = host.getScrollX();
        float scrollY = host.getScrollY();
        List nodes = this.nodes;
        int size = nodes.size();
        // Walks backwards, so where bounds overlap the node added last wins; only kind-2 nodes are
        // tested.
        for (int i = size - 1; i >= 0; i--) {
            WrappedMessage wrappedMessage = (WrappedMessage) nodes.get(i);
            if (wrappedMessage.getKind() == 2) {
                OptionMessage bounds;
                // The second child gives the bounds unless a third child is cached or flagged by
                // bit 0x80 of byte 8. In that case the third child is built once from the pointer
                // at offset 96 or 28, depending on the layout, and cached. If it is still absent,
                // EmptyOptionMessage.instance is used.
                if (wrappedMessage.thirdChild == null && (Memory.peekByte(wrappedMessage.nativePointer + 8L) & 0x80) == 0) {
                    bounds = wrappedMessage.getSecondChild();
                } else {
                    if (wrappedMessage.thirdChild == null && (Memory.peekByte(wrappedMessage.nativePointer + 8L) & 0x80) != 0) {
                        int offset = WrappedBase.useAltLayout ? 96 : 28;
                        UpbMiniTable table = OptionTable2.miniTable;
                        long address = wrappedMessage.nativePointer + offset;
                        long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                        UpbArena arena = wrappedMessage.upbMessage.c;
                        UpbMessage message = new UpbMessage(pointer, table, arena);
                        wrappedMessage.thirdChild = new OptionMessageImpl(message, 0);
                    }
                    if (wrappedMessage.thirdChild == null) {
                        bounds = EmptyOptionMessage.instance;
                    } else {
                        bounds = wrappedMessage.thirdChild;
                    }
                }
                if (bounds != null) {
                    long pointer = bounds.nativePointer;
                    int left = Memory.peekInt(pointer + 12L, false);
                    int top = Memory.peekInt(pointer + 16L, false);
                    int right = Memory.peekInt(pointer + 20L, false);
                    int bottom = Memory.peekInt(pointer + 24L, false);
                    // The point is shifted by the host scroll before the test. Example: x=10 with
                    // scrollX=100 tests 110. Rect.contains includes left and top but excludes
                    // right and bottom.
                    if (new Rect(left, top, right, bottom).contains((int) (x + scrollX), (int) (y + scrollY))) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    protected final void populateEvent(int virtualId, AccessibilityEvent accessibilityEvent) {
        accessibilityEvent.setClassName(this.hostView.getClass().getName());
        if (accessibilityEvent.getEventType() == 4) {
            List nodes = this.nodes;
            if (virtualId >= nodes.size()) {
                Log.e("ElementsAccessibilityProviderImpl",
                        StringConcat.concatInt(virtualId, "Virtual view id is out of bounds for node="));
                return;
            }
            WrappedMessage wrappedMessage = (WrappedMessage) nodes.get(virtualId);
            if (wrappedMessage == null) {
                Log.e("ElementsAccessibilityProviderImpl",
                        StringConcat.concatInt(virtualId, "Node info is null for node="));
            } else {
                long pointer = wrappedMessage.getFirstChild().nativePointer;
                if (Memory.peekByte(11L + pointer) != 0) {
                    // mapSlot results 0 and 1 both end as role 0. Results 13, 15 and 16 end as 12,
                    // 14 and 15, the indices populateVirtualNode turns into RadioButton,
                    // CompoundButton and ToggleButton.
                    int role = SlotMapper.mapSlot(Memory.peekInt(16L + pointer, false));
                    if (role == 0) {
                        role = 1;
                    }
                    role--;
                    // The announced state is the one the node is about to switch to.
                    if (role == 12) {
                        // Example: a radio node whose byte 12 is non-zero is announced with the
                        // "not_selected" text.
                        byte state = Memory.peekByte(pointer + 12L);
                        accessibilityEvent.setContentDescription(
                                state != 0 ? strings.getString("not_selected") : strings.getString("selected"));
                    } else if (role == 14) {
                        byte state = Memory.peekByte(pointer + 12L);
                        accessibilityEvent.setContentDescription(
                                state != 0 ? strings.getString("not_checked") : strings.getString("checked"));
                    } else if (role == 15) {
                        byte state = Memory.peekByte(pointer + 12L);
                        accessibilityEvent.setContentDescription(
                                state != 0 ? strings.getString("capital_off") : strings.getString("capital_on"));
                    }
                }
            }
        }
    }

    @Override
    protected final void populateHostNode(AccessibilityNodeInfoCompat accessibilityInfoWrapper) {
        // When any kind-2 node exists, the host reports itself as a non-focusable ViewGroup that
        // the screen reader does not focus.
        if (this.hasFocusableNode) {
            AccessibilityNodeInfo info = accessibilityInfoWrapper.unwrap();
            info.setFocusable(false);
            info.setScreenReaderFocusable(false);
            info.setClassName(ViewGroup.class.getName());
        }
        // Kind-4 nodes with a resolved view become real children and kind-2 nodes become virtual
        // children by index; other kinds are not listed as host children.
        for (int i = 0; i < this.nodes.size(); i++) {
            WrappedMessage wrappedMessage = (WrappedMessage) this.nodes.get(i);
            if (wrappedMessage.getKind() == 4) {
                View view = (View) this.viewsById.get(wrappedMessage.getName());
                if (view != null) {
                    this.addChildLink(accessibilityInfoWrapper, new ChildLink(view, null));
                }
            } else if (wrappedMessage.getKind() == 2) {
                this.addChildLink(accessibilityInfoWrapper, new ChildLink(null, i));
            }
        }
    }

    @Override
    protected final void populateVirtualNode(int virtualId, AccessibilityNodeInfoCompat accessibilityInfoWrapper) {
        List nodes = this.nodes;
        // Out-of-range, null, kind-4 and boundless nodes all get a 1x1 rect at the origin and are
        // marked non-focusable before returning.
        if (virtualId >= nodes.size()) {
            Log.e("ElementsAccessibilityProviderImpl",
                    StringConcat.concatInt(virtualId, "Virtual view id is out of bounds for node="));
            Rect rect = new Rect(0, 0, 1, 1);
            AccessibilityNodeInfo info = accessibilityInfoWrapper.unwrap();
            info.setBoundsInParent(rect);
            info.setFocusable(false);
            return;
        }
        WrappedMessage wrappedMessage = (WrappedMessage) nodes.get(virtualId);
        if (wrappedMessage == null) {
            Rect rect = new Rect(0, 0, 1, 1);
            AccessibilityNodeInfo info = accessibilityInfoWrapper.unwrap();
            info.setBoundsInParent(rect);
            info.setFocusable(false);
            Log.e("ElementsAccessibilityProviderImpl",
                    StringConcat.concatInt(virtualId, "Node info is null for node="));
            return;
        }
        if (wrappedMessage.getKind() == 4) {
            Rect rect = new Rect(0, 0, 1, 1);
            AccessibilityNodeInfo info = accessibilityInfoWrapper.unwrap();
            info.setBoundsInParent(rect);
            info.setFocusable(false);
            Log.e("ElementsAccessibilityProviderImpl",
                    StringConcat.concatInt(virtualId, "Physical view has no virtual view, node="));
            return;
        }
        OptionMessage bounds = wrappedMessage.getSecondChild();
        if (bounds == null) {
            Rect rect = new Rect(0, 0, 1, 1);
            AccessibilityNodeInfo info = accessibilityInfoWrapper.unwrap();
            info.setBoundsInParent(rect);
            info.setFocusable(false);
            Log.e("ElementsAccessibilityProviderImpl",
                    StringConcat.concatInt(virtualId, "Rect is null for node="));
            return;
        }
        long boundsPointer = bounds.nativePointer;
        // The ints at offsets 12, 16, 20 and 24 are left, top, right and bottom, the same layout
        // findVirtualViewAt reads.
        Rect rect = new Rect(Memory.peekInt(boundsPointer + 12L, false), Memory.peekInt(boundsPointer + 16L, false),
                Memory.peekInt(boundsPointer + 20L, false), Memory.peekInt(boundsPointer + 24L, false));
        AccessibilityNodeInfo info = accessibilityInfoWrapper.unwrap();
        info.setBoundsInParent(rect);
        String title = wrappedMessage.getTitle();
        String label = wrappedMessage.getLabel();
        ContentMessage content = wrappedMessage.getFirstChild();
        // The child key list is decoded once and cached on the message.
        if (wrappedMessage.extraItems == null) {
            int offset = WrappedBase.childKeysField.offset;
            wrappedMessage.extraItems = UpbMessageValueUtils.d(wrappedMessage.nativePointer + offset);
        }
        if (wrappedMessage.extraItems.size() > 0) {
            String[] childIds = new String[wrappedMessage.extraItems.size()];
            for (int i = 0; i < wrappedMessage.extraItems.size(); i++) {
                // A child is found by (child key, this node's name), so a child node must carry
                // its parent's name as its label; a key with no match is logged and leaves a null
                // slot in childKeys.
                Integer childId = (Integer) this.nodeIds.get(
                        Pair.create((String) wrappedMessage.extraItems.get(i), wrappedMessage.getName()));
                if (childId == null) {
                    Log.e("ElementsAccessibilityProviderImpl",
                            "Child virtual view id is null for node=" + virtualId + " childKey="
                                    + (String) wrappedMessage.extraItems.get(i));
                } else {
                    info.addChild(this.hostView, childId.intValue());
                    childIds[i] = childId.toString();
                }
            }
            info.getExtras().putStringArray("childKeys", childIds);
        }
        info.setFocusable(wrappedMessage.getKind() == 2);
        if (title != null && !WhitespaceUtils.isBlank(title)) {
            info.setContentDescription(title);
        }
        // A kind-3 node is parented to the node keyed (label, ""); if there is none, the method
        // returns here and sets no class name, state, text or actions.
        if (wrappedMessage.getKind() == 3 && label != null) {
            Integer parentId = (Integer) this.nodeIds.get(Pair.create(label, ""));
            if (parentId == null) {
                Log.e("ElementsAccessibilityProviderImpl",
                        StringConcat.concatInt(virtualId, "Parent virtual view id is null for node="));
                return;
            }
            int parentVirtualId = parentId.intValue();
            accessibilityInfoWrapper.mParentVirtualDescendantId = parentVirtualId;
            info.setParent(this.hostView, parentVirtualId);
        } else {
            View host = this.hostView;
            // A parent id of -1 attaches the node directly to the host.
            accessibilityInfoWrapper.mParentVirtualDescendantId = -1;
            info.setParent(host, -1);
        }
        if (content != null) {
            int role = SlotMapper.mapSlot(Memory.peekInt(content.nativePointer + 16L, false));
            // Zero is treated like 1, so both give index 0 and no class name. Example: mapSlot 3
            // gives index 2, which selects Button.
            int roleIndex = (role == 0 ? 1 : role) - 1;
            String className;
            switch (roleIndex) {
                case 2:
                    className = Button.class.getName();
                    break;
                case 4:
                    className = ImageView.class.getName();
                    break;
                case 11:
                    className = Spinner.class.getName();
                    break;
                case 12:
                    className = RadioButton.class.getName();
                    break;
                case 14:
                    className = CompoundButton.class.getName();
                    break;
                case 15:
                    className = ToggleButton.class.getName();
                    break;
                default:
                    className = null;
                    break;
            }
            if (className != null) {
                info.setClassName(className);
            }
            int selectableRole = SlotMapper.mapSlot(Memory.peekInt(content.nativePointer + 16L, false));
            // Mapped role 13 (RadioButton) states its current selection and mapped 16
            // (ToggleButton) states on or off, while populateEvent announces the opposite state.
            if (selectableRole != 0 && selectableRole == 13) {
                byte state = Memory.peekByte(wrappedMessage.getFirstChild().nativePointer + 12L);
                accessibilityInfoWrapper.setStateDescription(
                        state != 0 ? strings.getString("selected") : strings.getString("not_selected"));
            }
            int capitalRole = SlotMapper.mapSlot(Memory.peekInt(content.nativePointer + 16L, false));
            if (capitalRole != 0 && capitalRole == 16) {
                byte state = Memory.peekByte(wrappedMessage.getFirstChild().nativePointer + 12L);
                accessibilityInfoWrapper.setStateDescription(
                        state != 0 ? strings.getString("capital_on") : strings.getString("capital_off"));
            }
            if (!WhitespaceUtils.isBlank(content.getTooltip())) {
                info.setTooltipText(content.getTooltip());
            }
            String text = content.getText();
            if (!text.isEmpty()) {
                info.setText(text);
            }
            // Bytes 10 to 13 of the content are heading, checkable, checked and disabled; a zero
            // disabled byte leaves the enabled state unchanged.
            info.setHeading(Memory.peekByte(content.nativePointer + 10L) != 0);
            info.setCheckable(Memory.peekByte(content.nativePointer + 11L) != 0);
            info.setChecked(Memory.peekByte(content.nativePointer + 12L) != 0);
            if (Memory.peekByte(content.nativePointer + 13L) != 0) {
                info.setEnabled(false);
            }
            // Bit 2 of the int at offset 20 enables click and bit 4 enables long click, the same
            // bits performVirtualAction checks.
            long actionFlags = Memory.peekInt(content.nativePointer + 20L, false);
            if ((2L & actionFlags) != 0L) {
                // The click label is decoded once, when bit 2 of byte 9 is set. A non-empty label
                // adds the action with that label; otherwise plain action 16 (ACTION_CLICK) is
                // added.
                if (content.clickLabel == null) {
                    long pointer = content.nativePointer;
                    if ((Memory.peekByte(pointer + 9L) & 2) != 0) {
                        long address = pointer + ContentBase.clickLabelField.offset;
                        String value = UpbMessageValueUtils.jniConvertToShortString(address);
                        content.clickLabel = value == null ? UpbMessageValueUtils.jniConvertToLongString(address) : value;
                    } else {
                        content.clickLabel = "";
                    }
                }
                String clickLabel = content.clickLabel;
                if (clickLabel != null && !clickLabel.isEmpty()) {
                    info.addAction((AccessibilityNodeInfo.AccessibilityAction)
                            new AccessibilityActionEntry(null, 16, clickLabel, null, null).platformAction);
                } else {
                    info.addAction(16);
                }
                info.setClickable(true);
            }
            if ((actionFlags & 4L) != 0L) {
                // Long click follows the same pattern, with bit 4 of byte 9 and action 32
                // (ACTION_LONG_CLICK).
                if (content.longClickLabel == null) {
                    long pointer = content.nativePointer;
                    if ((Memory.peekByte(pointer + 9L) & 4) != 0) {
                        long address = pointer + ContentBase.longClickLabelField.offset;
                        String value = UpbMessageValueUtils.jniConvertToShortString(address);
                        content.longClickLabel = value == null ? UpbMessageValueUtils.jniConvertToLongString(address) : value;
                    } else {
                        content.longClickLabel = "";
                    }
                }
                String longClickLabel = content.longClickLabel;
                if (longClickLabel != null && !longClickLabel.isEmpty()) {
                    info.addAction((AccessibilityNodeInfo.AccessibilityAction)
                            new AccessibilityActionEntry(null, 32, longClickLabel, null, null).platformAction);
                } else {
                    info.addAction(32);
                }
                info.setLongClickable(true);
            }
            // Custom actions cached by cacheActions are added last.
            List actions = (List) this.actionsByNode.get(virtualId);
            if (actions != null) {
                for (Object action : actions) {
                    info.addAction((AccessibilityNodeInfo.AccessibilityAction) ((AccessibilityActionEntry) action).platformAction);
                }
            }
        }
    }

    @Override
    protected final boolean performVirtualAction(int virtualId, int action) {
        List nodes = this.nodes;
        int size = nodes.size();
        boolean handled = false;
        if (virtualId >= size) {
            Log.e("ElementsAccessibilityProviderImpl",
                    StringConcat.concatInt(virtualId, "Virtual view id is out of bounds for node="));
        } else {
            WrappedMessage wrappedMessage = (WrappedMessage) nodes.get(virtualId);
            if (wrappedMessage != null) {
                // Custom action ids are checked before standard ones, and a custom action
                // registered for another virtual id is refused with a log entry.
                CustomActionRef customAction = (CustomActionRef) this.customActions.get(action);
                if (customAction != null) {
                    if (customAction.virtualViewId != virtualId) {
                        Log.e("ElementsAccessibilityProviderImpl", "Custom action virtualViewId mismatch");
                    } else {
                        // The stored int becomes the action value, and no selection event is sent.
                        handled = performPaintUnitAction(virtualId, wrappedMessage, customAction.actionId, false);
                    }
                } else {
                    long actionFlag;
                    boolean notifyState;
                    // Only click and long click are mapped, to flag bits 2 and 4; any other action
                    // returns false right away.
                    if (action == 16) {
                        notifyState = true;
                        actionFlag = 2L;
                    } else if (action == 32) {
                        actionFlag = 4L;
                        notifyState = false;
                    } else {
                        return handled;
                    }
                    // The action runs only when the node's content flags advertise it, which
                    // matches what populateVirtualNode offered.
                    if ((Memory.peekInt(wrappedMessage.getFirstChild().nativePointer + 20L, false) & actionFlag) != 0L) {
                        handled = performPaintUnitAction(virtualId, wrappedMessage, actionFlag, notifyState);
                    }
                }
            }
        }
        return handled;
    }
}
