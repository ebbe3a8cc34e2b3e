/*
 * Converts an Entity into a one-item display list for a media card. It fills an ItemModelBuilder
 * with converter metadata and a layout, plus a title and subtitle from date fields when their
 * presence bits are set. It adds a 16:9 thumbnail binder and copies the entity's unknown-field
 * bytes in as tracking params. It picks primary and secondary endpoints from presence bits and
 * adds a RenderedBadgeBinding. That binding combines the rating header, follow data and presenter
 * factories from the injected ProviderPair11. An end text with a watch-later icon is added when
 * its bit is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;

public final class PlayerActionConverter implements ListStore {

  /**
   * The first provider must be a DelegatingProvider whose delegate yields a
   * FollowButtonPresenterFactory. The second must be a SportsBellDependencies holding the
   * providers for SportsBellPresenterFactory.
   */
  private final ProviderPair11 actionFactory;
  /**
   * Resolves the watch-later icon resource used in the end-text branch.
   */
  private final PlaybackIconMap stringResolver;

  public PlayerActionConverter(ProviderPair11 actionFactory, PlaybackIconMap stringResolver) {
    this.actionFactory = actionFactory;
    this.stringResolver = stringResolver;
  }

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object object) {
    throw null;
  }

  @Override
  public final List buildFor(Object object, ValueListMapper builder) {
    // object must be an Entity, or the cast throws ClassCastException.
    Entity entity = (Entity) object;

    // Build a new content item
    ComponentBuilder contentBuilder = DisplayItem.createDefaultBuilder();
    String simpleName = getClass().getSimpleName();
    ConverterChecks.validate("converter_name", simpleName);
    Object[] objArray = new Object[] {"converter_name", simpleName};
    objArray[0].getClass();
    simpleName.getClass();
    ConverterInfo info = new ConverterInfo(null, objArray, 1);
    ItemModelBuilder itemBuilder = (ItemModelBuilder) contentBuilder;
    itemBuilder.info = info;
    itemBuilder.layoutResId = 2131624263;
    int buildFlags = itemBuilder.buildFlags;
    // expanded is cleared, and bits 0x1000 and 0x10000 are ORed into buildFlags, keeping any bits
    // already set.
    itemBuilder.expanded = (0 != 0);
    itemBuilder.buildFlags = buildFlags | 0x11000;

    // Build and set the title
    int containerTitleVisibility = entity.bits & 0x4000;
    TextContent titleContent = null;
    if (containerTitleVisibility != 0) {
      titleContent = entity.releaseDate;
      if (titleContent == null) {
        titleContent = TextContent.DEFAULT_INSTANCE;
      }
    }
    itemBuilder.title = FormattedStringUtils.buildSpanned(titleContent, null, null, null);

    // Build and set the subtitle
    int containerIconVisibility = entity.bits & 0x8000;
    TextContent subtitleContent = null;
    if (containerIconVisibility != 0) {
      subtitleContent = entity.airDate;
      if (subtitleContent == null) {
        subtitleContent = TextContent.DEFAULT_INSTANCE;
      }
    }
    itemBuilder.subtitle = FormattedStringUtils.buildSpanned(subtitleContent, null, null, null);

    // Add the aspect ratio action
    ViewBinder[] aspectRatioActions = new ViewBinder[1];
    AspectRatio aspectRatio = AspectRatio.LANDSCAPE_16_TO_9;
    aspectRatioActions[0] = new AspectRatioBinder(R.id.thumbnail, aspectRatio);
    List viewActions = itemBuilder.viewActions;
    if (viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(aspectRatioActions));

    // Copy unknown fields to itemBuilder's trackingParams
    ByteString unknownFields = entity.unknownFields;
    int size = unknownFields.size();
    byte[] trackingParams;
    if (size == 0) {
      trackingParams = EmptyByteArrays.EMPTY;
    } else {
      trackingParams = new byte[size];
      unknownFields.copyTo(trackingParams, 0, 0, size);
    }
    itemBuilder.trackingParams = trackingParams;

    // Handle navigation options and aspect ratio based on entity.bits
    int tagsFlag = entity.bits & 0x8;
    int selectAspectRatio = entity.bits & 0x4000000;
    if (selectAspectRatio != 0) {
      if (tagsFlag != 0) {
        // Primary endpoint is tags, secondary endpoint is ids shown in portrait
        Endpoint tagsEndpoint = entity.tags;
        itemBuilder.endpoint = tagsEndpoint != null ? tagsEndpoint : Endpoint.DEFAULT_INSTANCE;
        // The primary endpoint reuses the 16:9 ratio already chosen for the thumbnail.
        itemBuilder.aspectRatio = aspectRatio;

        Endpoint idsEndpoint = entity.ids;
        itemBuilder.secondaryEndpoint = idsEndpoint != null ? idsEndpoint : Endpoint.DEFAULT_INSTANCE;
        AspectRatio portrait = AspectRatio.PORTRAIT;
        itemBuilder.orientation = portrait;

        // Add spaced view action to bindButton
        ViewBinder[] vaBind = new ViewBinder[1];
        // Visibility 0 shows the bind button, which is then given a portrait ratio and a dimension
        // resource.
        vaBind[0] = new SpacedViewAction(R.id.bindButton, Integer.valueOf(0));
        List actions = itemBuilder.viewActions;
        if (actions == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        actions.addAll(Arrays.asList(vaBind));

        // Add AspectRatioBinder to bindButton
        ViewBinder[] vaAspect = new ViewBinder[1];
        vaAspect[0] = new AspectRatioBinder(R.id.bindButton, portrait);
        actions = itemBuilder.viewActions;
        if (actions == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        actions.addAll(Arrays.asList(vaAspect));

        // Add DimensionAction to bindButton
        ViewBinder[] vaDimension = new ViewBinder[1];
        vaDimension[0] = new DimensionAction(R.id.bindButton, 2131165729);
        actions = itemBuilder.viewActions;
        if (actions == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        actions.addAll(Arrays.asList(vaDimension));
      } else {
        // Primary endpoint is tags, secondary is hidden
        Endpoint tagsEndpoint = entity.tags;
        itemBuilder.endpoint = tagsEndpoint != null ? tagsEndpoint : Endpoint.DEFAULT_INSTANCE;
        itemBuilder.secondaryEndpoint = null;
        itemBuilder.orientation = null;

        // Add spaced view action to bindButton with visibility GONE
        ViewBinder[] vaGone = new ViewBinder[1];
        vaGone[0] = new SpacedViewAction(R.id.bindButton, Integer.valueOf(8));
        List actions = itemBuilder.viewActions;
        if (actions == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        actions.addAll(Arrays.asList(vaGone));
      }
    } else {
      // Primary endpoint is ids or aliases, secondary is hidden
      Endpoint fallbackEndpoint = tagsFlag != 0 ? entity.ids : entity.aliases;
      itemBuilder.endpoint = fallbackEndpoint != null ? fallbackEndpoint : Endpoint.DEFAULT_INSTANCE;
      itemBuilder.secondaryEndpoint = null;
      itemBuilder.orientation = null;

      // Add spaced view action to bindButton with visibility GONE
      ViewBinder[] vaGone = new ViewBinder[1];
      vaGone[0] = new SpacedViewAction(R.id.bindButton, Integer.valueOf(8));
      List actions = itemBuilder.viewActions;
      if (actions == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      actions.addAll(Arrays.asList(vaGone));
    }

    // Handle rating and unpluggedBellFollowEntityData
    MediaItemInput headerInput;
    // The header input is taken from the rating only when bit 2 of its count is set, and is null
    // otherwise. A missing rating or header reads as its default instance.
    Calibration rating = entity.rating;
    if (((rating != null ? rating : Calibration.DEFAULT_INSTANCE).count & 2) != 0) {
      Calibration currentRating = entity.rating;
      headerInput = (currentRating != null ? currentRating : Calibration.DEFAULT_INSTANCE).header;
      if (headerInput == null) {
        headerInput = MediaItemInput.DEFAULT_INSTANCE;
      }
    } else {
      headerInput = null;
    }
    UnpluggedBellFollowEntityData unpluggedData;
    MeterReading genre = entity.genre;
    // Follow data is used only when the genre's oneof case equals the case number compared against
    // here. The value is then cast to UnpluggedBellFollowEntityData, and otherwise null is passed
    // on.
    if ((genre != null ? genre : MeterReading.DEFAULT_INSTANCE).kind == 159985495) {
      MeterReading currentGenre = entity.genre;
      if (currentGenre == null) {
        currentGenre = MeterReading.DEFAULT_INSTANCE;
      }
      unpluggedData = currentGenre.kind == 159985495
          ? (UnpluggedBellFollowEntityData) currentGenre.value
          : UnpluggedBellFollowEntityData.DEFAULT_INSTANCE;
    } else {
      unpluggedData = null;
    }

    // Add bindBadgeIfEnabled action
    ViewBinder[] bindBadgeActions = new ViewBinder[1];
    // The follow presenter factory is fetched from the delegate on each build. An unset delegate
    // throws IllegalStateException, and a null factory throws NullPointerException at getClass().
    InjectProvider currentActionFactory = ((DelegatingProvider) this.actionFactory.firstProvider).delegate;
    if (currentActionFactory == null) {
      throw new IllegalStateException();
    }
    FollowButtonPresenterFactory followPresenter = (FollowButtonPresenterFactory) currentActionFactory.get();
    followPresenter.getClass();
    SportsBellDependencies dependencies = (SportsBellDependencies) this.actionFactory.secondProvider;
    InjectProvider resourceProvider = dependencies.resourceProviderProvider;
    InjectProvider configProvider = dependencies.configProviderProvider;
    InjectProvider gasStationProvider = dependencies.dialogShowerProvider;
    InjectProvider commandResolverProvider = dependencies.commandResolverProvider;
    InjectProvider repositoryProvider = dependencies.thumbnailLoaderProvider;
    InjectProvider thumbnailLoaderProvider = dependencies.repositoryProvider;

    // The dependency providers are passed on without being invoked; this converter never calls
    // get() on them.
    SportsBellPresenterFactory sportsFactory = new SportsBellPresenterFactory(
        thumbnailLoaderProvider,
        repositoryProvider,
        commandResolverProvider,
        gasStationProvider,
        configProvider,
        resourceProvider);

    // Header input and follow data may both be null here and are handed over as they are.
    RenderedBadgeBinding renderedBadgeBinding = new RenderedBadgeBinding(
        headerInput,
        unpluggedData,
        followPresenter,
        sportsFactory);
    bindBadgeActions[0] = renderedBadgeBinding;
    List actions = itemBuilder.viewActions;
    if (actions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actions.addAll(Arrays.asList(bindBadgeActions));

    // Handle end text
    if ((entity.bits & 0x10000) != 0) {
      // Set the end text and show the watch-later icon
      TextContent color = entity.endDate;
      itemBuilder.endText = FormattedStringUtils.buildSpanned(color != null ? color : TextContent.DEFAULT_INSTANCE, null, null, null);

      ViewBinder[] colorActions = new ViewBinder[2];
      colorActions[0] = new SpacedViewAction(R.id.containerIcon, Integer.valueOf(0));
      PlaybackIconMap colorResolver = this.stringResolver;
      Integer stateList = colorResolver.getControlIcon(ActionKind.WATCH_LATER);
      colorActions[1] = new ImageResourceBinder(R.id.watchLaterButton, stateList);
      List actionsList = itemBuilder.viewActions;
      if (actionsList == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      actionsList.addAll(Arrays.asList(colorActions));
    }

    // Set entityKind based on year
    EntityKind selectedKind = EntityKind.forNumber(entity.year);
    itemBuilder.entityKind = selectedKind != null ? selectedKind : EntityKind.UNKNOWN;

    // Return list containing single built content item
    DisplayItem[] initialItems = new DisplayItem[] { contentBuilder.build() };
    // The result is a mutable ArrayList (initial capacity 6) holding only the built item, unlike
    // BadgeConverter's immutable singleton list.
    ArrayList resultList = new ArrayList(6);
    Collections.addAll(resultList, initialItems);
    return resultList;
  }
}
