/*
 * Builds one action list from three sources in a fixed order: the first source's task wrapped as a
 * Disposable, then every item the second source binds, then the third source's task. The fields
 * are typed ActionSource, but createActions casts first and third to RunnableAction and second to
 * ItemArraySource, so any other implementation there throws ClassCastException. ItemListBuilder
 * collects the three partial lists before they are copied into the result.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class ConcatenatedSource implements ActionSource {
   public final ActionSource first;
   public final ActionSource second;
   public final ActionSource third;

   public ConcatenatedSource(
         ActionSource first,
         ActionSource second,
         ActionSource third
   ) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final int getPriority() {
      return 1000;
   }

      @Override
    public final ImmutableList createActions(PlayerStateStreams context) {
        ItemListBuilder builder = new ItemListBuilder(4);

        // Step 1: first action
        RunnableAction firstAction = (RunnableAction) this.first;
        // Each RunnableAction's setup runs just before its task is wrapped, so first's setup runs
        // before second binds and third's setup runs after it; reordering the steps changes when
        // these side effects happen.
        firstAction.setup.run();
        Disposable firstDisposable = RunnableCompletables.fromRunnable(firstAction.task);

        Object[] firstItems = new Object[] { firstDisposable };
        int firstLength = firstItems.length;
        for (int index = 0; index <= firstLength - 1; ++index) {
            if (firstItems[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }
        ImmutableList firstList = ImmutableList.copyOf(Arrays.copyOf(firstItems, firstLength));

        // Step 2: item array source
        ActionSource secondFeature = this.second;

        // Lists are added in step order, which fixes the result order: if second binds three items
        // b0, b1, b2, the result is [first, b0, b1, b2, third], size 5.
        builder.add(firstList);
        ItemArraySource source = (ItemArraySource) secondFeature;

        InterstitialController controller = source.connection;
        LeaderboardState state = controller.startupHandler;

        PlayerSession player = source.player;
        // Same steps as ItemArraySource.createActions, inlined: the bound array is cloned and checked for
        // nulls.
        Object[] boundItems = (Object[]) state.bind(player).clone();
        int boundLength = boundItems.length;
        for (int index = 0; index < boundLength; ++index) {
            if (boundItems[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }

        // An empty bound array gives ImmutableList.of(), so the middle step may add no items.
        ImmutableList boundList = (ImmutableList) (boundLength == 0
                ? ImmutableList.of()
                : ImmutableList.copyOf(Arrays.copyOf(boundItems, boundLength)));

        // Step 3: last action
        ActionSource thirdFeature = this.third;

        builder.add(boundList);

        RunnableAction lastAction = (RunnableAction) thirdFeature;

        lastAction.setup.run();

        Object[] finalArray = new Object[] { RunnableCompletables.fromRunnable(lastAction.task) };

        int length = finalArray.length;
        for (int index = 0; index <= length - 1; ++index) {
            if (finalArray[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }

        ImmutableList lastList = ImmutableList.copyOf(Arrays.copyOf(finalArray, length));

        builder.add(lastList);

        // finished is set before items and size are read; Arrays.copyOf truncates to size, so any
        // slots of items past size are left out of the result.
        builder.finished = true;
        finalArray = builder.items;
        length = builder.size;

        return (ImmutableList) (length == 0
                ? ImmutableList.of()
                : ImmutableList.copyOf(Arrays.copyOf(finalArray, length)));
    }
}
