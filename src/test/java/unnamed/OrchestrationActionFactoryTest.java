package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J44, the offline download queue: OrchestrationActionFactory turns a client action (its data the
 * entity token EntityRequestUtil.encodeToken makes) and its chained sub-actions into QueuedActions.
 * The entity type comes from the token's record only when it is positive (else Integer.MIN_VALUE);
 * an action whose type has no controller throws at the top and is skipped, with its own sub-actions,
 * below it; enqueue times rise with each action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrchestrationActionFactoryTest {
    // The factory reads only the map's keys; the controllers themselves are not used here.
    private static OrchestrationActionFactory factory(Integer... types) {
        Map<Integer, Object> controllers = new HashMap<>();
        for (Integer type : types) {
            controllers.put(type, null);
        }
        return new OrchestrationActionFactory(controllers, new TimeSource() {});
    }

    private static ClientAction action(String data, ClientAction... subActions) {
        ClientAction action = (ClientAction) new ClientActionBuilder().build();
        action.data = data;
        ProtobufList list = action.subActions.mutableCopyWithCapacity(subActions.length);
        list.addAll(Arrays.asList(subActions));
        action.subActions = list;
        return action;
    }

    private static ClientAction action(int entityType, ClientAction... subActions) {
        return action(EntityRequestUtil.encodeToken(entityType, ByteString.copyFromUtf8("video")), subActions);
    }

    private static QueuedAction single(OrchestrationActionFactory factory, ClientAction action) throws Exception {
        List actions = factory.createActions(action, null);
        assertEquals(1, actions.size());
        return (QueuedAction) actions.get(0);
    }

    @Test
    public void aChainIsQueuedTopFirstWithSubActionsLinkedToItsParent() throws Exception {
        ClientAction registered = action(7);
        ClientAction unregistered = action(9, action(7));
        ClientAction top = action(7, registered, unregistered);

        List actions = factory(7).createActions(top, null);

        // The unregistered sub-action is skipped together with its own sub-action.
        assertEquals(2, actions.size());
        QueuedAction first = (QueuedAction) actions.get(0);
        QueuedAction second = (QueuedAction) actions.get(1);
        assertSame(top, first.clientAction);
        assertEquals(7, first.entityType);
        assertEquals(first.id, first.rootId);
        assertNull(first.parentId);
        assertSame(registered, second.clientAction);
        assertEquals(7, second.entityType);
        assertEquals(first.id, second.parentId);
        assertNotEquals(first.id, second.id);
        assertTrue(first.enqueueTime < second.enqueueTime);
    }

    @Test
    public void theEntityTypeIsTheTokensPositiveTypeElseMinValue() throws Exception {
        OrchestrationActionFactory factory = factory(7, Integer.MIN_VALUE);
        assertEquals(7, single(factory, action(7)).entityType);
        assertEquals(Integer.MIN_VALUE, single(factory, action(0)).entityType);
        assertEquals(Integer.MIN_VALUE, single(factory, action("not a token")).entityType);

        QueueException e = assertThrows(QueueException.class, () -> factory(7).createActions(action(9), null));
        assertEquals("Couldn't find registered controller for entityType: 9", e.getMessage());
    }

    @Test
    public void aFollowUpJoinsItsParentsRootAndNestedSubActionsFollowTheirLevel() throws Exception {
        // The worker queues an action's follow-ups with that action as parent.
        QueuedAction parent = single(factory(7), action(7));
        ClientAction grandChild = action(7);
        ClientAction child1 = action(7, grandChild);
        ClientAction child2 = action(7);
        ClientAction followUp = action(7, child1, child2);

        List actions = factory(7).createActions(followUp, parent);

        assertEquals(4, actions.size());
        QueuedAction top = (QueuedAction) actions.get(0);
        QueuedAction first = (QueuedAction) actions.get(1);
        QueuedAction second = (QueuedAction) actions.get(2);
        QueuedAction third = (QueuedAction) actions.get(3);
        assertSame(followUp, top.clientAction);
        assertEquals(parent.id, top.parentId);
        assertSame(child1, first.clientAction);
        assertSame(child2, second.clientAction);
        assertSame(grandChild, third.clientAction);
        assertEquals(top.id, first.parentId);
        assertEquals(top.id, second.parentId);
        assertEquals(first.id, third.parentId);
        for (Object action : actions) {
            assertEquals(parent.rootId, ((QueuedAction) action).rootId);
        }
    }
}
