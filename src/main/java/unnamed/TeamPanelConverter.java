/*
 * Turns an ItemCardProto into one horizontal card DisplayItem with the small-lens layout style.
 * The card always gets an image binder. It gets a second binder with home and away TeamInfo, built
 * by buildTeamInfo, only when both teams pass the checks described inside buildFor.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TeamPanelConverter implements ListStore {
	public TeamPanelConverter() {

	}

	/**
	 * Copies id, name, parsed color, an optional logo (flag bit 8), team name, subtitle, detail
	 * text and emphasis into a TeamInfo. A non-blank color string that Color.parseColor cannot
	 * read throws IllegalArgumentException; "#FF0000" gives 0xFFFF0000. setFlags gains bit 1 after
	 * the color and bit 2 just before build.
	 */
	private static TeamInfo buildTeamInfo(CameraState cameraState, ScoreEntry logoEntry) {
	  // The color is parsed only when StringUtils.isNullOrWhiteSpace returns false; otherwise it
	  // stays 0.
	  int color = !StringUtils.isNullOrWhiteSpace(cameraState.colorString) ? Color.parseColor(cameraState.colorString) : 0;
	  TeamInfoBuilder teamInfoBuilder = new TeamInfoBuilder();
	  teamInfoBuilder.id = cameraState.id;
	  teamInfoBuilder.name = cameraState.name;
	  teamInfoBuilder.color = color;
	  teamInfoBuilder.setFlags |= 1;
	  ImageRef logo;
	  if ((cameraState.flags & 8) != 0) {
	    logo = cameraState.logo;
	    if (logo == null) {
	      logo = ImageRef.DEFAULT_INSTANCE;
	    }
	  } else {
	    logo = null;
	  }
	  teamInfoBuilder.logo = logo;
	  TextContent teamName = cameraState.exposureTime;
	  if (teamName == null) {
	    teamName = TextContent.DEFAULT_INSTANCE;
	  }
	  if (teamName == null) {
	    throw new NullPointerException("Null teamName");
	  }
	  teamInfoBuilder.teamName = teamName;
	  TextContent subtitle = cameraState.subtitle;
	  teamInfoBuilder.subtitle = subtitle == null ? TextContent.DEFAULT_INSTANCE : subtitle;
	  ScoreEntry[] logoEntries = {logoEntry};
	  // The images list holds just the one logo entry passed in, in a list with capacity 6.
	  ArrayList images = new ArrayList<>(6);
	  Collections.addAll(images, logoEntries);
	  teamInfoBuilder.images = images;
	  TextContent detailText = cameraState.detailText;
	  // Detail text is flattened to a spanned CharSequence with null formatting arguments; a
	  // missing detailText uses the default TextContent.
	  teamInfoBuilder.detailText = FormattedStringUtils.buildSpanned(detailText == null ? TextContent.DEFAULT_INSTANCE : detailText, null, null, null);
	  teamInfoBuilder.emphasized = cameraState.emphasized;
	  teamInfoBuilder.setFlags |= 2;
	  return teamInfoBuilder.build();
	}

	@Override
	public final List buildFor(Object object, ValueListMapper builder) {
	  ItemCardProto model = (ItemCardProto) object;
	  ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
	  String simpleName = getClass().getSimpleName();
	  EntryChecks.checkEntryNotNull("converter_name", simpleName);
	  ImmutableMap defaultProperties = ImmutableMap.of("converter_name", simpleName);
	  ItemModelBuilder itemModelBuilder = (ItemModelBuilder) componentBuilder;
	  // Unlike the other converters, this one stores the converter_name map in converterArgs.
	  itemModelBuilder.converterArgs = defaultProperties;
	  itemModelBuilder.layoutId = R.layout.horizontal_list_item_card_view;
	  itemModelBuilder.buildFlags |= 4096;
	  ItemLayoutStyle itemLayoutStyle = ItemLayoutStyle.SMALL_LENS_ITEM;
	  // Both the primary and the secondary layout style take the SMALL_LENS_ITEM code; 24576 is
	  // 8192 | 16384, so two more flag bits are set.
	  itemModelBuilder.layoutStyle = itemLayoutStyle.layoutCode;
	  itemModelBuilder.secondaryLayoutStyle = itemLayoutStyle.layoutCode;
	  itemModelBuilder.buildFlags |= 24576;
	  itemModelBuilder.title = model.title;
	  ByteData trackingData = model.trackingParams;
	  int trackingSize = trackingData.size();
	  byte[] trackingBytes;
	  if (trackingSize == 0) {
	    trackingBytes = EmptyByteArrays.EMPTY;
	  } else {
	    trackingBytes = new byte[trackingSize];
	    trackingData.copyTo(trackingBytes, 0, 0, trackingSize);
	  }
	  itemModelBuilder.trackingParams = trackingBytes;
	  ScoreEntry imageRef;
	  // The image is used only when bit 64 of the model flags is set; otherwise ScoreLabelBinder
	  // gets null.
	  if ((model.flags & 64) != 0) {
	    imageRef = model.image;
	    if (imageRef == null) {
	      imageRef = ScoreEntry.DEFAULT_INSTANCE;
	    }
	  } else {
	    imageRef = null;
	  }
	  ScoreLabelBinder scoreLabelBinder = new ScoreLabelBinder(R.id.item_image, imageRef);
	  List<ViewBinder> viewActions = itemModelBuilder.viewActions;
	  if (viewActions != null) {
	    viewActions.addAll(Arrays.asList(scoreLabelBinder));
	  } else {
	    throw new IllegalStateException("Property \"viewActions\" has not been set");
	  }
	  SectionItemProto sectionItemProto = model.homeTeam;
	  if (sectionItemProto == null) {
	    sectionItemProto = SectionItemProto.DEFAULT_INSTANCE;
	  }
	  // The team panel binder is added only when both teams have bit 1 set and neither team's
	  // exposureTime text is null or whitespace. In every other case the card has only the image
	  // binder.
	  if (sectionItemProto != null && (sectionItemProto.flags & 1) != 0) {
	    CameraState cameraState = sectionItemProto.value;
	    TextContent textContent = (cameraState == null ? CameraState.DEFAULT_INSTANCE : cameraState).exposureTime;
	    // Each team's exposureTime is turned into spanned text only to test it for blankness;
	    // buildTeamInfo later copies the TextContent itself.
	    if (!StringUtils.isNullOrWhiteSpace(FormattedStringUtils.buildSpanned(textContent == null ? TextContent.DEFAULT_INSTANCE : textContent, null, null, null))) {
	      SectionItemProto sectionItemProto2 = model.awayTeam;
	      if (sectionItemProto2 == null) {
	        sectionItemProto2 = SectionItemProto.DEFAULT_INSTANCE;
	      }
	      if (sectionItemProto2 != null && (sectionItemProto2.flags & 1) != 0) {
	        CameraState cameraState2 = sectionItemProto2.value;
	        TextContent textContent2 = (cameraState2 == null ? CameraState.DEFAULT_INSTANCE : cameraState2).exposureTime;
	        if (!StringUtils.isNullOrWhiteSpace(FormattedStringUtils.buildSpanned(textContent2 == null ? TextContent.DEFAULT_INSTANCE : textContent2, null, null, null))) {
	          SectionItemProto sectionItemProto3 = model.homeTeam;
	          CameraState cameraState3 = (sectionItemProto3 == null ? SectionItemProto.DEFAULT_INSTANCE : sectionItemProto3).value;
	          ScoreEntry homeLogo = model.homeLogo;
	          TeamInfo homeTeamAction = buildTeamInfo(cameraState3 == null ? CameraState.DEFAULT_INSTANCE : cameraState3, homeLogo == null ? ScoreEntry.DEFAULT_INSTANCE : homeLogo);
	          SectionItemProto sectionItemProto4 = model.awayTeam;
	          CameraState cameraState4 = (sectionItemProto4 == null ? SectionItemProto.DEFAULT_INSTANCE : sectionItemProto4).value;
	          ScoreEntry awayLogo = model.awayLogo;
	          TeamInfo awayTeamAction = buildTeamInfo(cameraState4 == null ? CameraState.DEFAULT_INSTANCE : cameraState4, awayLogo == null ? ScoreEntry.DEFAULT_INSTANCE : awayLogo);
	          ScoreEntry highlightedValue = null;
	          // The highlighted value is passed only when bit 32 of the model flags is set;
	          // otherwise it is null.
	          if ((model.flags & 32) != 0) {
	            highlightedValue = model.highlightedValue;
	            if (highlightedValue == null) {
	              highlightedValue = ScoreEntry.DEFAULT_INSTANCE;
	            }
	          }
	          SmallTeamsInfoContainerValues smallTeamsInfoContainerValues = new SmallTeamsInfoContainerValues(highlightedValue, homeTeamAction, awayTeamAction);
	          SmallTeamsInfoBinder smallTeamsInfoBinder = new SmallTeamsInfoBinder(smallTeamsInfoContainerValues);
	          List<ViewBinder> viewActions2 = itemModelBuilder.viewActions;
	          if (viewActions2 != null) {
	            viewActions2.addAll(Arrays.asList(smallTeamsInfoBinder));
	          } else {
	            throw new IllegalStateException("Property \"viewActions\" has not been set");
	          }
	        }
	      }
	    }
	  }
	  // Returns a mutable list holding the one built item.
	  return new ArrayList(Arrays.asList(componentBuilder.build()));
	}

	@Override
	public final List listAll() {
		throw null;
	}

	@Override
	public final List listFor(Object object) {
		throw null;
	}
}
