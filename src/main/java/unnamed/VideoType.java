/*
 * Defines a fixed set of named controls configurations, each built in the static initializer by
 * filling a ControlsConfigBuilder and calling resolve. Non-ad types are written out field by
 * field. Most ad types start from createAdBuilder's shared defaults and override only the name and
 * sometimes flags or a field. Each instance carries a name plus eight booleans, and isAd
 * classifies a type by comparing its name with those of the ad constants. All constants are built
 * once at class initialization and shared by every caller.
 */
package unnamed;

import j$.util.Objects;

public final class VideoType {
	/**
	 * Twenty shared constants, each assigned exactly once by the static block below, in the order
	 * written there.
	 */
	public static final VideoType YOUTUBE;
	public static final VideoType DIBS;
	public static final VideoType TRAILER;
	public static final VideoType REMOTE_TRAILER;
	public static final VideoType REMOTE;
	public static final VideoType REMOTE_LIVE;
	public static final VideoType REMOTE_LIVE_DVR;
	public static final VideoType AD;
	public static final VideoType AD_RED;
	public static final VideoType AD_GRAY;
	public static final VideoType AD_HIDDEN;
	public static final VideoType AD_LIFA_PROGRESS_COLOR;
	public static final VideoType SEEKABLE_AD;
	public static final VideoType AD_LARGE_CONTROLS;
	public static final VideoType AD_REMOTE;
	public static final VideoType AD_LIFA;
	public static final VideoType LIVE;
	public static final VideoType LIVE_DVR;
	public static final VideoType HIDDEN;
	public static final VideoType STATION;
	/**
	 * Used by toString and as the only key isAd compares; the names assigned below are all
	 * distinct, so each constant's name identifies it.
	 */
	public final String name;
	/**
	 * The eight booleans are copied straight from constructor arguments; the instance holds no
	 * builder or flags value.
	 */
	public final boolean hidden;
	public final boolean seekable;
	public final boolean showsControls;
	public final boolean showsProgress;
	public final boolean showsTitle;
	public final boolean showsFullscreenButton;
	public final boolean showsAdBadge;
	public final boolean showsSubtitles;
	static {
		// Every builder in this block, including the one createAdBuilder returns, sets flags to
		// 262143, which is 0x3FFFF with the low 18 bits set.
		ControlsConfigBuilder youtubeBuilder = new ControlsConfigBuilder();
		youtubeBuilder.name = "YOUTUBE";
		// YOUTUBE turns on every option except alwaysHideControls and supportsPlayHqcc.
		youtubeBuilder.alwaysHideControls = false;
		youtubeBuilder.supportsTimeBar = true;
		youtubeBuilder.progressColor = true;
		youtubeBuilder.supportsBuffered = true;
		youtubeBuilder.supportsScrubber = true;
		youtubeBuilder.supportsPlayHqcc = false;
		youtubeBuilder.supportsNextPrevious = true;
		youtubeBuilder.alwaysVisibleTimeBar = true;
		youtubeBuilder.flags = 262143;
		// resolve is the last step for each type and runs once all fields and flags are set; its
		// result is what the final constant stores.
		YOUTUBE = youtubeBuilder.resolve();

		// DIBS sets the same values as YOUTUBE, so only its name tells the two apart.
		ControlsConfigBuilder dibsBuilder = new ControlsConfigBuilder();
		dibsBuilder.name = "DIBS";
		dibsBuilder.alwaysHideControls = false;
		dibsBuilder.supportsTimeBar = true;
		dibsBuilder.progressColor = true;
		dibsBuilder.supportsBuffered = true;
		dibsBuilder.supportsScrubber = true;
		dibsBuilder.supportsPlayHqcc = false;
		dibsBuilder.supportsNextPrevious = true;
		dibsBuilder.alwaysVisibleTimeBar = true;
		dibsBuilder.flags = 262143;
		DIBS = dibsBuilder.resolve();

		ControlsConfigBuilder youtubeLargeControlsBuilder = new ControlsConfigBuilder();
		youtubeLargeControlsBuilder.name = "YOUTUBE_LARGE_CONTROLS";
		youtubeLargeControlsBuilder.alwaysHideControls = false;
		youtubeLargeControlsBuilder.supportsTimeBar = true;
		youtubeLargeControlsBuilder.progressColor = true;
		youtubeLargeControlsBuilder.supportsBuffered = true;
		youtubeLargeControlsBuilder.supportsScrubber = true;
		youtubeLargeControlsBuilder.supportsPlayHqcc = false;
		youtubeLargeControlsBuilder.supportsNextPrevious = true;
		youtubeLargeControlsBuilder.alwaysVisibleTimeBar = true;
		youtubeLargeControlsBuilder.flags = 262143;
		youtubeLargeControlsBuilder.resolve();

		ControlsConfigBuilder prerollBuilder = new ControlsConfigBuilder();
		prerollBuilder.name = "PREROLL";
		prerollBuilder.alwaysHideControls = false;
		prerollBuilder.supportsTimeBar = true;
		prerollBuilder.progressColor = true;
		prerollBuilder.supportsBuffered = true;
		prerollBuilder.supportsScrubber = true;
		prerollBuilder.supportsPlayHqcc = false;
		prerollBuilder.supportsNextPrevious = true;
		prerollBuilder.alwaysVisibleTimeBar = true;
		prerollBuilder.flags = 262143;
		prerollBuilder.resolve();

		ControlsConfigBuilder postrollBuilder = new ControlsConfigBuilder();
		postrollBuilder.name = "POSTROLL";
		postrollBuilder.alwaysHideControls = false;
		postrollBuilder.supportsTimeBar = true;
		postrollBuilder.progressColor = true;
		postrollBuilder.supportsBuffered = true;
		postrollBuilder.supportsScrubber = true;
		postrollBuilder.supportsPlayHqcc = false;
		postrollBuilder.supportsNextPrevious = true;
		postrollBuilder.alwaysVisibleTimeBar = true;
		postrollBuilder.flags = 262143;
		postrollBuilder.resolve();

		// Declared once and reused for each remaining hand-written type; every reuse starts from a
		// fresh builder, so no value carries over from the previous type.
		ControlsConfigBuilder videoTypeBuilder;
		videoTypeBuilder = new ControlsConfigBuilder();
		// TRAILER also repeats the YOUTUBE values under its own name.
		videoTypeBuilder.name = "TRAILER";
		videoTypeBuilder.alwaysHideControls = false;
		videoTypeBuilder.supportsTimeBar = true;
		videoTypeBuilder.progressColor = true;
		videoTypeBuilder.supportsBuffered = true;
		videoTypeBuilder.supportsScrubber = true;
		videoTypeBuilder.supportsPlayHqcc = false;
		videoTypeBuilder.supportsNextPrevious = true;
		videoTypeBuilder.alwaysVisibleTimeBar = true;
		videoTypeBuilder.flags = 262143;
		TRAILER = videoTypeBuilder.resolve();

		// REMOTE_TRAILER and REMOTE match TRAILER except that progressColor is false.
		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "REMOTE_TRAILER";
		videoTypeBuilder.alwaysHideControls = false;
		videoTypeBuilder.supportsTimeBar = true;
		videoTypeBuilder.progressColor = false;
		videoTypeBuilder.supportsBuffered = true;
		videoTypeBuilder.supportsScrubber = true;
		videoTypeBuilder.supportsPlayHqcc = false;
		videoTypeBuilder.supportsNextPrevious = true;
		videoTypeBuilder.alwaysVisibleTimeBar = true;
		videoTypeBuilder.flags = 262143;
		REMOTE_TRAILER = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "REMOTE";
		videoTypeBuilder.alwaysHideControls = false;
		videoTypeBuilder.supportsTimeBar = true;
		videoTypeBuilder.progressColor = false;
		videoTypeBuilder.supportsBuffered = true;
		videoTypeBuilder.supportsScrubber = true;
		videoTypeBuilder.supportsPlayHqcc = false;
		videoTypeBuilder.supportsNextPrevious = true;
		videoTypeBuilder.alwaysVisibleTimeBar = true;
		videoTypeBuilder.flags = 262143;
		REMOTE = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		// Same flags as LIVE: supportsTimeBar, progressColor, supportsBuffered and supportsNextPrevious
		// are false.
		videoTypeBuilder.name = "REMOTE_LIVE";
		videoTypeBuilder.alwaysHideControls = false;
		videoTypeBuilder.supportsTimeBar = false;
		videoTypeBuilder.progressColor = false;
		videoTypeBuilder.supportsBuffered = false;
		videoTypeBuilder.supportsScrubber = true;
		videoTypeBuilder.supportsPlayHqcc = false;
		videoTypeBuilder.supportsNextPrevious = false;
		videoTypeBuilder.alwaysVisibleTimeBar = true;
		videoTypeBuilder.flags = 262143;
		REMOTE_LIVE = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		// REMOTE_LIVE_DVR sets the same values as LIVE_DVR and REMOTE.
		videoTypeBuilder.name = "REMOTE_LIVE_DVR";
		videoTypeBuilder.alwaysHideControls = false;
		videoTypeBuilder.supportsTimeBar = true;
		videoTypeBuilder.progressColor = false;
		videoTypeBuilder.supportsBuffered = true;
		videoTypeBuilder.supportsScrubber = true;
		videoTypeBuilder.supportsPlayHqcc = false;
		videoTypeBuilder.supportsNextPrevious = true;
		videoTypeBuilder.alwaysVisibleTimeBar = true;
		videoTypeBuilder.flags = 262143;
		REMOTE_LIVE_DVR = videoTypeBuilder.resolve();

		// createAdBuilder leaves the name unset, so each ad type assigns one before resolve; AD
		// keeps every default.
		StateProvider adProvider = createAdBuilder();
		((ControlsConfigBuilder) adProvider).name = "AD";
		AD = adProvider.resolve();

		StateProvider adRedProvider = createAdBuilder();
		// The cast is needed to reach the builder's fields, since createAdBuilder returns its
		// builder typed as StateProvider.
		ControlsConfigBuilder adRedBuilder = (ControlsConfigBuilder) adRedProvider;
		adRedBuilder.name = "AD_RED";
		// Worked value: 262143 | 4 = 262143, because bit 2 is already set; the other fields stay
		// at the ad defaults, so AD_RED resolves from the same values as AD.
		adRedBuilder.flags |= 4;
		AD_RED = adRedProvider.resolve();

		StateProvider adGrayProvider = createAdBuilder();
		ControlsConfigBuilder adGrayBuilder = (ControlsConfigBuilder) adGrayProvider;
		adGrayBuilder.name = "AD_GRAY";
		// AD_GRAY goes through the same steps as AD_RED and differs only in name.
		adGrayBuilder.flags |= 4;
		AD_GRAY = adGrayProvider.resolve();

		StateProvider adHiddenProvider = createAdBuilder();
		ControlsConfigBuilder adHiddenBuilder = (ControlsConfigBuilder) adHiddenProvider;
		adHiddenBuilder.name = "AD_HIDDEN";
		// Unlike the ad defaults, AD_HIDDEN has supportsTimeBar false; it also sets alwaysVisibleTimeBar
		// (false, as in the defaults). 0x82 are the bits of these two.
		adHiddenBuilder.supportsTimeBar = false;
		int adHiddenBits = adHiddenBuilder.flags;
		adHiddenBuilder.alwaysVisibleTimeBar = false;
		// With flags already at 262143, OR-ing in 0x82 (130) leaves it at 262143.
		adHiddenBuilder.flags = adHiddenBits | 0x82;
		AD_HIDDEN = adHiddenProvider.resolve();

		StateProvider adLifaProgressColorProvider = createAdBuilder();
		((ControlsConfigBuilder) adLifaProgressColorProvider).name = "AD_LIFA_PROGRESS_COLOR";
		// AD_LIFA_PROGRESS_COLOR takes the ad defaults unchanged, so its fields equal AD's.
		AD_LIFA_PROGRESS_COLOR = adLifaProgressColorProvider.resolve();

		StateProvider seekableAdProvider = createAdBuilder();
		ControlsConfigBuilder seekableAdBuilder = (ControlsConfigBuilder) seekableAdProvider;
		seekableAdBuilder.name = "SEEKABLE_AD";
		// 0x20004 is 131076; both of its bits lie inside 0x3FFFF, so flags stays at 262143.
		seekableAdBuilder.flags |= 0x20004;
		SEEKABLE_AD = seekableAdProvider.resolve();

		// AD_LARGE_CONTROLS, AD_REMOTE and AD_LIFA are written out by hand but set the same values
		// as createAdBuilder, so each resolves like AD under its own name.
		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "AD_LARGE_CONTROLS";
		videoTypeBuilder.alwaysHideControls = false;
		videoTypeBuilder.supportsTimeBar = true;
		videoTypeBuilder.progressColor = false;
		videoTypeBuilder.supportsBuffered = false;
		videoTypeBuilder.supportsScrubber = true;
		videoTypeBuilder.supportsPlayHqcc = true;
		videoTypeBuilder.supportsNextPrevious = false;
		videoTypeBuilder.alwaysVisibleTimeBar = false;
		videoTypeBuilder.flags = 262143;
		AD_LARGE_CONTROLS = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "AD_REMOTE";
		videoTypeBuilder.alwaysHideControls = false;
		videoTypeBuilder.supportsTimeBar = true;
		videoTypeBuilder.progressColor = false;
		videoTypeBuilder.supportsBuffered = false;
		videoTypeBuilder.supportsScrubber = true;
		videoTypeBuilder.supportsPlayHqcc = true;
		videoTypeBuilder.supportsNextPrevious = false;
		videoTypeBuilder.alwaysVisibleTimeBar = false;
		videoTypeBuilder.flags = 262143;
		AD_REMOTE = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "AD_LIFA";
		videoTypeBuilder.alwaysHideControls = false;
		videoTypeBuilder.supportsTimeBar = true;
		videoTypeBuilder.progressColor = false;
		videoTypeBuilder.supportsBuffered = false;
		videoTypeBuilder.supportsScrubber = true;
		videoTypeBuilder.supportsPlayHqcc = true;
		videoTypeBuilder.supportsNextPrevious = false;
		videoTypeBuilder.alwaysVisibleTimeBar = false;
		videoTypeBuilder.flags = 262143;
		AD_LIFA = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "LIVE";
		// LIVE drops the time bar, buffered range and next/previous but keeps the scrubber;
		// alwaysVisibleTimeBar stays true.
		videoTypeBuilder.alwaysHideControls = false;
		videoTypeBuilder.supportsTimeBar = false;
		videoTypeBuilder.progressColor = false;
		videoTypeBuilder.supportsBuffered = false;
		videoTypeBuilder.supportsScrubber = true;
		videoTypeBuilder.supportsPlayHqcc = false;
		videoTypeBuilder.supportsNextPrevious = false;
		videoTypeBuilder.alwaysVisibleTimeBar = true;
		videoTypeBuilder.flags = 262143;
		LIVE = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "LIVE_DVR";
		// LIVE_DVR restores the time bar, buffered range and next/previous that LIVE turns off.
		videoTypeBuilder.alwaysHideControls = false;
		videoTypeBuilder.supportsTimeBar = true;
		videoTypeBuilder.progressColor = false;
		videoTypeBuilder.supportsBuffered = true;
		videoTypeBuilder.supportsScrubber = true;
		videoTypeBuilder.supportsPlayHqcc = false;
		videoTypeBuilder.supportsNextPrevious = true;
		videoTypeBuilder.alwaysVisibleTimeBar = true;
		videoTypeBuilder.flags = 262143;
		LIVE_DVR = videoTypeBuilder.resolve();

		// The only type with alwaysHideControls set to true. Every other flag here is false.
		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "HIDDEN";
		videoTypeBuilder.alwaysHideControls = true;
		videoTypeBuilder.supportsTimeBar = false;
		videoTypeBuilder.progressColor = false;
		videoTypeBuilder.supportsBuffered = false;
		videoTypeBuilder.supportsScrubber = false;
		videoTypeBuilder.supportsPlayHqcc = false;
		videoTypeBuilder.supportsNextPrevious = false;
		videoTypeBuilder.alwaysVisibleTimeBar = false;
		videoTypeBuilder.flags = 262143;
		HIDDEN = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "STATION";
		// STATION differs from the ad defaults only in supportsPlayHqcc being false and
		// alwaysVisibleTimeBar being true.
		videoTypeBuilder.alwaysHideControls = false;
		videoTypeBuilder.supportsTimeBar = true;
		videoTypeBuilder.progressColor = false;
		videoTypeBuilder.supportsBuffered = false;
		videoTypeBuilder.supportsScrubber = true;
		videoTypeBuilder.supportsPlayHqcc = false;
		videoTypeBuilder.supportsNextPrevious = false;
		videoTypeBuilder.alwaysVisibleTimeBar = true;
		videoTypeBuilder.flags = 262143;
		STATION = videoTypeBuilder.resolve();
	}

	/**
	 * Assigns arguments by position: the sixth goes to showsTitle, the seventh to
	 * showsFullscreenButton, the eighth to showsAdBadge and the ninth to showsSubtitles. Callers
	 * must keep that order rather than follow the parameter names.
	 */
	public VideoType(String name, boolean hidden, boolean seekable, boolean showsControls, boolean showsProgress, boolean showsControls1, boolean showsProgress1, boolean isVisible, boolean seekableState) {
		this.name = name;
		this.hidden = hidden;
		this.seekable = seekable;
		this.showsControls = showsControls;
		this.showsProgress = showsProgress;
		this.showsTitle = showsControls1;
		this.showsFullscreenButton = showsProgress1;
		this.showsAdBadge = isVisible;
		this.showsSubtitles = seekableState;
	}

	/**
	 * Classifies by name alone, so any VideoType that carries one of the nine ad names counts,
	 * even a separately built instance; LIVE or STATION give false. A null argument throws
	 * NullPointerException, while a null name just compares unequal.
	 */
	public static boolean isAd(VideoType videoType) {
		return Objects.equals(videoType.name, AD.name) ||
				Objects.equals(videoType.name, AD_REMOTE.name) ||
				Objects.equals(videoType.name, AD_LARGE_CONTROLS.name) ||
				Objects.equals(videoType.name, AD_LIFA.name) ||
				Objects.equals(videoType.name, AD_LIFA_PROGRESS_COLOR.name) ||
				Objects.equals(videoType.name, AD_RED.name) ||
				Objects.equals(videoType.name, AD_GRAY.name) ||
				Objects.equals(videoType.name, AD_HIDDEN.name) ||
				Objects.equals(videoType.name, SEEKABLE_AD.name);
	}

	/**
	 * Returns a new builder on every call, so one ad type's overrides never reach another; the
	 * name is left unset and flags start at 262143.
	 */
	private static StateProvider createAdBuilder() {
		ControlsConfigBuilder builder = new ControlsConfigBuilder();
		builder.alwaysHideControls = false;
		builder.supportsTimeBar = true;
		builder.progressColor = false;
		builder.supportsBuffered = false;
		builder.supportsScrubber = true;
		builder.supportsPlayHqcc = true;
		builder.supportsNextPrevious = false;
		builder.alwaysVisibleTimeBar = false;
		builder.flags = 262143;
		return builder;
	}

	@Override
	public final String toString() {
		// Returns the name, so a constant prints as, for example, LIVE_DVR.
		return this.name;
	}
}
