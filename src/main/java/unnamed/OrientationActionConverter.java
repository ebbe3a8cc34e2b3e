/*
 * Adjusts the single display item produced by BrowseItemRendererConverter for a Screen and
 * switches it to the orientation card layout, marked neither hidden nor clickable. When the
 * screen's background lists at least one size, the first size's width and height pick orientation
 * values. Those values feed a thumbnail pair binder and the builder's target width. A converted
 * list with any count other than one is returned untouched.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;

public final class OrientationActionConverter implements ListStore {

  private final BrowseItemRendererConverter itemBuilder;

  public OrientationActionConverter(BrowseItemRendererConverter itemBuilder) {
    super();
    this.itemBuilder = itemBuilder;
  }

  @Override
  public List buildFor(Object any, ValueListMapper listBuilder) {
    // Expects a Screen; any other type throws ClassCastException.
    Screen screen = (Screen) any;
    List list = itemBuilder.convertItem(screen);
    if (list.size() == 1) {
      ComponentBuilder componentBuilder = ((DisplayItem) list.get(0)).copyAsBuilder();
      ItemModelBuilder modelBuilder = (ItemModelBuilder) componentBuilder;

      // set ratio vertical/horizontal
      BackgroundConfig forwardsTarget = screen.background != null ? screen.background : BackgroundConfig.DEFAULT_INSTANCE;
      // Without any background sizes, the pair binder and targetWidth are skipped, but the layout,
      // flags and extras below are still applied.
      if (forwardsTarget != null && forwardsTarget.sizes.size() > 0) {
        BackgroundConfig backgroundConfig = screen.background;
        BackgroundSize backgroundSize = (BackgroundSize) (backgroundConfig != null ? backgroundConfig : BackgroundConfig.DEFAULT_INSTANCE).sizes.get(0);
        // A size narrower than it is tall, such as 300x600, counts as portrait. Equal sides, such
        // as 500x500, fall to landscape.
        int itemOrientation = backgroundSize.width < backgroundSize.height ? ItemOrientation.PORTRAIT_ITEM_PORTRAIT_ORIENTATION.value : ItemOrientation.LANDSCAPE_ITEM_PORTRAIT_ORIENTATION.value;

        int forwardsNumber = PriorityMapper.mapKnownCode(screen.priority);
        // Only priority code 3 combined with a landscape item takes the else branch and gets
        // ObjectPair(1, 1). Every other case, including code 0, gets ObjectPair(1, 2). For
        // example, code 3 with 800x450 gives (1, 1), and code 3 with 300x600 gives (1, 2).
        if (forwardsNumber == 0 || (forwardsNumber != 3 || itemOrientation != ItemOrientation.LANDSCAPE_ITEM_PORTRAIT_ORIENTATION.value)) {
          List viewActions = modelBuilder.viewActions;
          if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
          }
          viewActions.addAll(Arrays.asList(new ViewBinder[]{new PairViewAction(R.id.thumbnail_view, new ObjectPair(1, 2))}));
        } else {
          List viewActions = modelBuilder.viewActions;
          if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
          }
          viewActions.addAll(Arrays.asList(new ViewBinder[]{new PairViewAction(R.id.thumbnail_view, new ObjectPair(1, 1))}));
        }

        BackgroundConfig backgroundConfig1 = screen.background;
        BackgroundSize backgroundSize1 = (BackgroundSize) (backgroundConfig1 != null ? backgroundConfig1 : BackgroundConfig.DEFAULT_INSTANCE).sizes.get(0);
        // The first size is read again to pick the mini orientation value, using the same
        // width-less-than-height test.
        int miniOrientation = backgroundSize1.width < backgroundSize1.height ? ItemOrientation.MINI_PORTRAIT_ITEM_LANDSCAPE_ORIENTATION.value : ItemOrientation.MINI_LANDSCAPE_ITEM_LANDSCAPE_ORIENTATION.value;

        // Float division of 400 and 800 by the two orientation values gives the first two
        // dimensions, and the third is fixed at 600.
        modelBuilder.targetWidth = new TargetWidth((float) 400 / itemOrientation, (float) 800 / miniOrientation, 600.0F);
      }

      String simpleName = getClass().getSimpleName();
      EntryChecks.checkEntryNotNull("converter_name", simpleName);
      Object[] logEntries = {"converter_name", simpleName};
      modelBuilder.extras = ImmutableMap.of(logEntries[0], logEntries[1]);
      modelBuilder.layoutId = R.layout.orientation_card_presenter;
      int setFlags = modelBuilder.buildFlags;
      modelBuilder.hidden = false;
      modelBuilder.clickable = false;
      // Existing flag bits are kept and 0x1021 is ORed on top.
      modelBuilder.buildFlags = setFlags | 0x1021;
      Object[] displayItemArray = new Object[]{componentBuilder.build()};
      // Throws NullPointerException naming index 0 if the built item is null, before wrapping it
      // in the one-element ListHolder.
      for (int i = 0; i <= 0; i++) {
        if (displayItemArray[i] == null) {
          throw new NullPointerException(ConcatHelper.concat(i, "at index "));
        }
      }
      return new ListHolder(displayItemArray, 1);
    }
    return list;
  }

  @Override
  public List listAll() {
    throw new NullPointerException();
  }

  @Override
  public List listFor(Object any) {
    throw new NullPointerException();
  }
}
