package unnamed;

import j$.util.Objects;

/**
 * Fixed set of player control configurations, each built exactly once in the static initializer
 * below. Code that classifies a type as an ad compares names, not instances; see isAd.
 */
public final class VideoType {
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
	 * Returned by toString and used by isAd to recognise ad types, so every ad type needs its own
	 * name.
	 */
	public final String name;
	public final boolean hidden;
	public final boolean seekable;
	public final boolean showsControls;
	public final boolean showsProgress;
	public final boolean showsTitle;
	public final boolean showsFullscreenButton;
	public final boolean showsAdBadge;
	public final boolean showsSubtitles;
	static {
		// Each type gets a fresh builder with every flag set explicitly, so nothing carries over
		// from the type before. 262143 is 0x3FFFF, the low 18 bits set.
		ControlsConfigBuilder youtubeBuilder = new ControlsConfigBuilder();
		youtubeBuilder.name = "YOUTUBE";
		youtubeBuilder.hidden = false;
		youtubeBuilder.seekable = true;
		youtubeBuilder.showsControls = true;
		youtubeBuilder.showsProgress = true;
		youtubeBuilder.showsTitle = true;
		youtubeBuilder.showsFullscreenButton = false;
		youtubeBuilder.showsAdBadge = true;
		youtubeBuilder.showsSubtitles = true;
		youtubeBuilder.setBits = 262143;
		YOUTUBE = youtubeBuilder.resolve();

		// DIBS and TRAILER use exactly the same flags as YOUTUBE; only the name differs.
		ControlsConfigBuilder dibsBuilder = new ControlsConfigBuilder();
		dibsBuilder.name = "DIBS";
		dibsBuilder.hidden = false;
		dibsBuilder.seekable = true;
		dibsBuilder.showsControls = true;
		dibsBuilder.showsProgress = true;
		dibsBuilder.showsTitle = true;
		dibsBuilder.showsFullscreenButton = false;
		dibsBuilder.showsAdBadge = true;
		dibsBuilder.showsSubtitles = true;
		dibsBuilder.setBits = 262143;
		DIBS = dibsBuilder.resolve();

		ControlsConfigBuilder youtubeLargeControlsBuilder = new ControlsConfigBuilder();
		youtubeLargeControlsBuilder.name = "YOUTUBE_LARGE_CONTROLS";
		youtubeLargeControlsBuilder.hidden = false;
		youtubeLargeControlsBuilder.seekable = true;
		youtubeLargeControlsBuilder.showsControls = true;
		youtubeLargeControlsBuilder.showsProgress = true;
		youtubeLargeControlsBuilder.showsTitle = true;
		youtubeLargeControlsBuilder.showsFullscreenButton = false;
		youtubeLargeControlsBuilder.showsAdBadge = true;
		youtubeLargeControlsBuilder.showsSubtitles = true;
		youtubeLargeControlsBuilder.setBits = 262143;
		youtubeLargeControlsBuilder.resolve();

		ControlsConfigBuilder prerollBuilder = new ControlsConfigBuilder();
		prerollBuilder.name = "PREROLL";
		prerollBuilder.hidden = false;
		prerollBuilder.seekable = true;
		prerollBuilder.showsControls = true;
		prerollBuilder.showsProgress = true;
		prerollBuilder.showsTitle = true;
		prerollBuilder.showsFullscreenButton = false;
		prerollBuilder.showsAdBadge = true;
		prerollBuilder.showsSubtitles = true;
		prerollBuilder.setBits = 262143;
		prerollBuilder.resolve();

		ControlsConfigBuilder postrollBuilder = new ControlsConfigBuilder();
		postrollBuilder.name = "POSTROLL";
		postrollBuilder.hidden = false;
		postrollBuilder.seekable = true;
		postrollBuilder.showsControls = true;
		postrollBuilder.showsProgress = true;
		postrollBuilder.showsTitle = true;
		postrollBuilder.showsFullscreenButton = false;
		postrollBuilder.showsAdBadge = true;
		postrollBuilder.showsSubtitles = true;
		postrollBuilder.setBits = 262143;
		postrollBuilder.resolve();

		// The variable is reused, but a new builder is assigned before every type, so flags set
		// for one type never reach the next.
		ControlsConfigBuilder videoTypeBuilder;
		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "TRAILER";
		videoTypeBuilder.hidden = false;
		videoTypeBuilder.seekable = true;
		videoTypeBuilder.showsControls = true;
		videoTypeBuilder.showsProgress = true;
		videoTypeBuilder.showsTitle = true;
		videoTypeBuilder.showsFullscreenButton = false;
		videoTypeBuilder.showsAdBadge = true;
		videoTypeBuilder.showsSubtitles = true;
		videoTypeBuilder.setBits = 262143;
		TRAILER = videoTypeBuilder.resolve();

		// REMOTE_TRAILER and REMOTE match TRAILER except that showsControls is false.
		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "REMOTE_TRAILER";
		videoTypeBuilder.hidden = false;
		videoTypeBuilder.seekable = true;
		videoTypeBuilder.showsControls = false;
		videoTypeBuilder.showsProgress = true;
		videoTypeBuilder.showsTitle = true;
		videoTypeBuilder.showsFullscreenButton = false;
		videoTypeBuilder.showsAdBadge = true;
		videoTypeBuilder.showsSubtitles = true;
		videoTypeBuilder.setBits = 262143;
		REMOTE_TRAILER = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "REMOTE";
		videoTypeBuilder.hidden = false;
		videoTypeBuilder.seekable = true;
		videoTypeBuilder.showsControls = false;
		videoTypeBuilder.showsProgress = true;
		videoTypeBuilder.showsTitle = true;
		videoTypeBuilder.showsFullscreenButton = false;
		videoTypeBuilder.showsAdBadge = true;
		videoTypeBuilder.showsSubtitles = true;
		videoTypeBuilder.setBits = 262143;
		REMOTE = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		// Same flags as LIVE: not seekable, with no progress bar and no ad badge.
		videoTypeBuilder.name = "REMOTE_LIVE";
		videoTypeBuilder.hidden = false;
		videoTypeBuilder.seekable = false;
		videoTypeBuilder.showsControls = false;
		videoTypeBuilder.showsProgress = false;
		videoTypeBuilder.showsTitle = true;
		videoTypeBuilder.showsFullscreenButton = false;
		videoTypeBuilder.showsAdBadge = false;
		videoTypeBuilder.showsSubtitles = true;
		videoTypeBuilder.setBits = 262143;
		REMOTE_LIVE = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		// Same flags as REMOTE. LIVE_DVR below repeats them too.
		videoTypeBuilder.name = "REMOTE_LIVE_DVR";
		videoTypeBuilder.hidden = false;
		videoTypeBuilder.seekable = true;
		videoTypeBuilder.showsControls = false;
		videoTypeBuilder.showsProgress = true;
		videoTypeBuilder.showsTitle = true;
		videoTypeBuilder.showsFullscreenButton = false;
		videoTypeBuilder.showsAdBadge = true;
		videoTypeBuilder.showsSubtitles = true;
		videoTypeBuilder.setBits = 262143;
		REMOTE_LIVE_DVR = videoTypeBuilder.resolve();

		// Ad types start from createAdBuilder's shared defaults, set their own name and apply any
		// changes before resolve.
		StateProvider adProvider = createAdBuilder();
		((ControlsConfigBuilder) adProvider).name = "AD";
		AD = adProvider.resolve();

		// AD_RED, AD_GRAY and AD_LIFA_PROGRESS_COLOR keep the ad defaults' flag values, so isAd
		// and toString tell them apart only by name.
		StateProvider adRedProvider = createAdBuilder();
		ControlsConfigBuilder adRedBuilder = (ControlsConfigBuilder) adRedProvider;
		adRedBuilder.name = "AD_RED";
		adRedBuilder.setBits |= 4;
		AD_RED = adRedProvider.resolve();

		StateProvider adGrayProvider = createAdBuilder();
		ControlsConfigBuilder adGrayBuilder = (ControlsConfigBuilder) adGrayProvider;
		adGrayBuilder.name = "AD_GRAY";
		adGrayBuilder.setBits |= 4;
		AD_GRAY = adGrayProvider.resolve();

		StateProvider adHiddenProvider = createAdBuilder();
		ControlsConfigBuilder adHiddenBuilder = (ControlsConfigBuilder) adHiddenProvider;
		adHiddenBuilder.name = "AD_HIDDEN";
		// Unlike the other ad defaults, AD_HIDDEN is not seekable and has no fullscreen button.
		adHiddenBuilder.seekable = false;
		int adHiddenBits = adHiddenBuilder.setBits;
		adHiddenBuilder.showsFullscreenButton = false;
		adHiddenBuilder.setBits = adHiddenBits | 0x82;
		AD_HIDDEN = adHiddenProvider.resolve();

		StateProvider adLifaProgressColorProvider = createAdBuilder();
		((ControlsConfigBuilder) adLifaProgressColorProvider).name = "AD_LIFA_PROGRESS_COLOR";
		AD_LIFA_PROGRESS_COLOR = adLifaProgressColorProvider.resolve();

		StateProvider seekableAdProvider = createAdBuilder();
		ControlsConfigBuilder seekableAdBuilder = (ControlsConfigBuilder) seekableAdProvider;
		seekableAdBuilder.name = "SEEKABLE_AD";
		seekableAdBuilder.setBits |= 0x20004;
		SEEKABLE_AD = seekableAdProvider.resolve();

		// AD_LARGE_CONTROLS, AD_REMOTE and AD_LIFA spell out the same flags as createAdBuilder
		// instead of calling it, so a change to the ad defaults does not reach these three.
		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "AD_LARGE_CONTROLS";
		videoTypeBuilder.hidden = false;
		videoTypeBuilder.seekable = true;
		videoTypeBuilder.showsControls = false;
		videoTypeBuilder.showsProgress = false;
		videoTypeBuilder.showsTitle = true;
		videoTypeBuilder.showsFullscreenButton = true;
		videoTypeBuilder.showsAdBadge = false;
		videoTypeBuilder.showsSubtitles = false;
		videoTypeBuilder.setBits = 262143;
		AD_LARGE_CONTROLS = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "AD_REMOTE";
		videoTypeBuilder.hidden = false;
		videoTypeBuilder.seekable = true;
		videoTypeBuilder.showsControls = false;
		videoTypeBuilder.showsProgress = false;
		videoTypeBuilder.showsTitle = true;
		videoTypeBuilder.showsFullscreenButton = true;
		videoTypeBuilder.showsAdBadge = false;
		videoTypeBuilder.showsSubtitles = false;
		videoTypeBuilder.setBits = 262143;
		AD_REMOTE = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "AD_LIFA";
		videoTypeBuilder.hidden = false;
		videoTypeBuilder.seekable = true;
		videoTypeBuilder.showsControls = false;
		videoTypeBuilder.showsProgress = false;
		videoTypeBuilder.showsTitle = true;
		videoTypeBuilder.showsFullscreenButton = true;
		videoTypeBuilder.showsAdBadge = false;
		videoTypeBuilder.showsSubtitles = false;
		videoTypeBuilder.setBits = 262143;
		AD_LIFA = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "LIVE";
		videoTypeBuilder.hidden = false;
		videoTypeBuilder.seekable = false;
		videoTypeBuilder.showsControls = false;
		videoTypeBuilder.showsProgress = false;
		videoTypeBuilder.showsTitle = true;
		videoTypeBuilder.showsFullscreenButton = false;
		videoTypeBuilder.showsAdBadge = false;
		videoTypeBuilder.showsSubtitles = true;
		videoTypeBuilder.setBits = 262143;
		LIVE = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "LIVE_DVR";
		videoTypeBuilder.hidden = false;
		videoTypeBuilder.seekable = true;
		videoTypeBuilder.showsControls = false;
		videoTypeBuilder.showsProgress = true;
		videoTypeBuilder.showsTitle = true;
		videoTypeBuilder.showsFullscreenButton = false;
		videoTypeBuilder.showsAdBadge = true;
		videoTypeBuilder.showsSubtitles = true;
		videoTypeBuilder.setBits = 262143;
		LIVE_DVR = videoTypeBuilder.resolve();

		// The only type with hidden set to true. Every other flag here is false.
		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "HIDDEN";
		videoTypeBuilder.hidden = true;
		videoTypeBuilder.seekable = false;
		videoTypeBuilder.showsControls = false;
		videoTypeBuilder.showsProgress = false;
		videoTypeBuilder.showsTitle = false;
		videoTypeBuilder.showsFullscreenButton = false;
		videoTypeBuilder.showsAdBadge = false;
		videoTypeBuilder.showsSubtitles = false;
		videoTypeBuilder.setBits = 262143;
		HIDDEN = videoTypeBuilder.resolve();

		videoTypeBuilder = new ControlsConfigBuilder();
		videoTypeBuilder.name = "STATION";
		videoTypeBuilder.hidden = false;
		videoTypeBuilder.seekable = true;
		videoTypeBuilder.showsControls = false;
		videoTypeBuilder.showsProgress = false;
		videoTypeBuilder.showsTitle = true;
		videoTypeBuilder.showsFullscreenButton = false;
		videoTypeBuilder.showsAdBadge = false;
		videoTypeBuilder.showsSubtitles = true;
		videoTypeBuilder.setBits = 262143;
		STATION = videoTypeBuilder.resolve();
	}

	/**
	 * Arguments are positional, whatever the parameter names say. The sixth sets showsTitle, the
	 * seventh showsFullscreenButton, the eighth showsAdBadge and the ninth showsSubtitles.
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
	 * Matches by name, so any VideoType carrying one of these names counts as an ad. A null
	 * videoType throws NullPointerException. A null name matches none, because every listed name
	 * is non-null.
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
	 * Returns a new builder on each call, so one ad type's changes never affect another. The name
	 * is left unset for the caller to fill in. The builder is returned as StateProvider, so
	 * callers cast it back to ControlsConfigBuilder before editing.
	 */
	private static StateProvider createAdBuilder() {
		ControlsConfigBuilder builder = new ControlsConfigBuilder();
		builder.hidden = false;
		builder.seekable = true;
		builder.showsControls = false;
		builder.showsProgress = false;
		builder.showsTitle = true;
		builder.showsFullscreenButton = true;
		builder.showsAdBadge = false;
		builder.showsSubtitles = false;
		builder.setBits = 262143;
		return builder;
	}

	@Override
	public final String toString() {
		return this.name;
	}
}
