/*
 * These tests check that the handler maps consistently between InitialState, BellFollowState and
 * the stored bell-follow entity model. stored() turns a state into the entity its update would
 * write. Round trips are compared with equals, so a state read back must match on both key and
 * code. Further cases build stored entities directly from a proto builder to cover every stored
 * value, including keyless or empty-keyed input, which must be rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * J43, the bell-follow handler: an initial state, the entity update written for a state and the state read back from
 * the stored entity agree (4 = followed, 3 = unfollowed), and bad keys or types are rejected.
 */
public class BellFollowHandlerTest {
    // The handler never touches its ChimeSyncClient in these mappings.
    private final BellFollowHandler handler = new BellFollowHandler(null);

    /**
     * Builds the entity from the handler's own update, as it would be written.
     */
    private EntityKeyHolder stored(EntityState state) {
        return handler.toEntityUpdate(state).build(null);
    }

    @Test
    public void aFollowStateSurvivesTheWayThroughTheStoredEntity() {
        // With type 3, the followed flag chooses the code: true gives 4 and false gives 3.
        EntityState followed = handler.fromInitialState(InitialState.create("show1", 3, true));
        EntityState unfollowed = handler.fromInitialState(InitialState.create("show1", 3, false));
        assertEquals(new BellFollowState("show1", 4), followed);
        assertEquals(new BellFollowState("show1", 3), unfollowed);

        UnpluggedBellFollowEntityModel followedEntity = (UnpluggedBellFollowEntityModel) stored(followed);
        assertEquals(UnpluggedBellFollowState.UNPLUGGED_BELL_FOLLOW_STATE_FOLLOWED, followedEntity.getState());
        assertEquals("show1", followedEntity.getKey());
        assertEquals(followed, handler.fromEntity(followedEntity));
        assertEquals(unfollowed, handler.fromEntity(stored(unfollowed)));
    }

    @Test
    public void theOtherStoredStatesMapToTheirCodes() {
        // Each pair is a stored value and the code expected from it; the unknown value 9 maps to
        // 1, like 0.
        int[][] storedToCode = {{0, 1}, {1, 2}, {9, 1}};
        for (int[] pair : storedToCode) {
            // The entity is built straight from the proto, bypassing the handler, so any stored
            // value can be tried.
            UnpluggedBellFollowEntityProtoBuilder proto = new UnpluggedBellFollowEntityProtoBuilder().setC("show1").setD(pair[0]);
            assertEquals("stored " + pair[0], new BellFollowState("show1", pair[1]),
                    handler.fromEntity(new UnpluggedBellFollowEntityModelFactory(proto).build(null)));
        }
    }

    @Test
    public void emptyKeysAndOtherStateTypesAreRejected() {
        // An empty key fails with IllegalStateException when writing, but with
        // IllegalArgumentException when read from an initial state or entity.
        assertThrows(IllegalStateException.class, () -> handler.toEntityUpdate(new BellFollowState("", 4)));
        // Type 2 is not accepted by this handler.
        assertThrows(IllegalArgumentException.class, () -> handler.fromInitialState(InitialState.create("show1", 2, true)));
        assertThrows(IllegalArgumentException.class, () -> handler.fromInitialState(new InitialStateValue("", 3, true)));
        UnpluggedBellFollowEntityProtoBuilder keyless = new UnpluggedBellFollowEntityProtoBuilder().setD(3);
        assertThrows(IllegalArgumentException.class,
                () -> handler.fromEntity(new UnpluggedBellFollowEntityModelFactory(keyless).build(null)));
    }
}
