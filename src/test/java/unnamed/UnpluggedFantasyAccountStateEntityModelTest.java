/*
 * Builds fantasy account entities with a chosen raw state number, wraps each in the model and
 * reads its state. It also checks that LinkedAccountPredicate and LinkedStateFunction agree with
 * that state, covering in-range numbers and ones outside the known range.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * UnpluggedFantasyAccountStateEntityModel, the stored fantasy account link state: state number 2
 * reads as LINKED (the only state the linked-account predicate and function accept), 0 and 1 as
 * UNKNOWN and UNLINKED, and any other number as UNKNOWN.
 */
public class UnpluggedFantasyAccountStateEntityModelTest {
    /**
     * The key goes through the builder.
     */
    private static UnpluggedFantasyAccountStateEntityModel model(String key, int stateNumber) {
        UnpluggedFantasyAccountStateEntity entity =
                (UnpluggedFantasyAccountStateEntity) new UnpluggedFantasyAccountStateBuilder().setC(key).build();
        // The state number is written straight into field d after build, so numbers outside the
        // known range such as 3 and −1 can be stored.
        entity.d = stateNumber;
        return new UnpluggedFantasyAccountStateEntityModel(entity);
    }

    @Test
    public void onlyStateNumberTwoReadsAsLinkedAndUnknownNumbersReadAsUnknown() {
        // Lined up by index with `numbers` below.
        UnpluggedFantasyAccountState[] expected = {
            UnpluggedFantasyAccountState.UNPLUGGED_FANTASY_ACCOUNT_STATE_UNKNOWN,
            UnpluggedFantasyAccountState.UNPLUGGED_FANTASY_ACCOUNT_STATE_UNLINKED,
            UnpluggedFantasyAccountState.UNPLUGGED_FANTASY_ACCOUNT_STATE_LINKED,
            UnpluggedFantasyAccountState.UNPLUGGED_FANTASY_ACCOUNT_STATE_UNKNOWN,
            UnpluggedFantasyAccountState.UNPLUGGED_FANTASY_ACCOUNT_STATE_UNKNOWN,
        };
        int[] numbers = {0, 1, 2, 3, -1};
        for (int i = 0; i < numbers.length; i++) {
            UnpluggedFantasyAccountStateEntityModel model = model("acct1", numbers[i]);
            // assertSame is enough because enum constants are singletons.
            assertSame("state number " + numbers[i], expected[i], model.getState());
            // The predicate and the function must both give true exactly for 2 and false for the
            // other four numbers.
            boolean linked = numbers[i] == 2;
            assertEquals(linked, new LinkedAccountPredicate().test(model));
            assertEquals(linked, new LinkedStateFunction().apply(model));
        }
    }
}
