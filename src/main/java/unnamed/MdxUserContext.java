/*
 * Immutable user context carrying connection counts and cast-available session counts per day,
 * week and month, plus a caster category. Every other UserContextBase property has a fixed value
 * here, which only toString spells out. equals accepts any UserContextBase and compares the six
 * counts and the category, so another implementation can be equal to this one. hashCode mixes
 * those seven values with fixed terms.
 */
package unnamed;

public final class MdxUserContext extends UserContextBase
{
	/**
	 * The counts are stored exactly as given, with no range check, so negative values are kept.
	 */
	private final int mdxConnectionCountDay;

	private final int mdxConnectionCountWeek;

	private final int mdxConnectionCountMonth;

	private final int castAvailableSessionCountDay;

	private final int castAvailableSessionCountWeek;

	private final int castAvailableSessionCountMonth;

	/**
	 * Public as well as exposed through getCasterCategory; both give the same value.
	 */
	public final int casterCategory;


	public MdxUserContext(int mdxConnectionCountDay, int mdxConnectionCountWeek, int mdxConnectionCountMonth, int castAvailableSessionCountDay, int castAvailableSessionCountWeek, int castAvailableSessionCountMonth, int casterCategory)
	{
		this.mdxConnectionCountDay = mdxConnectionCountDay;

		this.mdxConnectionCountWeek = mdxConnectionCountWeek;

		this.mdxConnectionCountMonth = mdxConnectionCountMonth;

		this.castAvailableSessionCountDay = castAvailableSessionCountDay;

		this.castAvailableSessionCountWeek = castAvailableSessionCountWeek;

		this.castAvailableSessionCountMonth = castAvailableSessionCountMonth;

		this.casterCategory = casterCategory;
	}

	@Override
	public final int getCastAvailableSessionCountDay()
	{
		return castAvailableSessionCountDay;
	}

	@Override
	public final int getCastAvailableSessionCountMonth()
	{
		return castAvailableSessionCountMonth;
	}

	@Override
	public final int getCastAvailableSessionCountWeek()
	{
		return castAvailableSessionCountWeek;
	}

	@Override
	public final int getCasterCategory()
	{
		return casterCategory;
	}

	@Override
	public final int getMdxConnectionCountDay()
	{
		return mdxConnectionCountDay;
	}

	@Override
	public final int getMdxConnectionCountMonth()
	{
		return mdxConnectionCountMonth;
	}

	@Override
	public final int getMdxConnectionCountWeek()
	{
		return mdxConnectionCountWeek;
	}

	@Override
	public final boolean equals(Object obj)
	{
		boolean result = true;
		if (obj != this)
		{
			// A non-UserContextBase argument falls through to the false result below.
			if (obj instanceof UserContextBase)
			{
				final UserContextBase other = (UserContextBase) obj;
				if ((mdxConnectionCountDay == other.getMdxConnectionCountDay()) && (mdxConnectionCountWeek == other
						.getMdxConnectionCountWeek()) && (mdxConnectionCountMonth == other
						.getMdxConnectionCountMonth()) && (castAvailableSessionCountDay == other
						.getCastAvailableSessionCountDay()) && (castAvailableSessionCountWeek == other
						.getCastAvailableSessionCountWeek()) && (castAvailableSessionCountMonth == other
						.getCastAvailableSessionCountMonth()))
				{
					// These accessors return void, so the calls only run the other object's
					// methods; equality is decided by the six counts and casterCategory alone.
					other.pageType();
					other.currentVideoDuration();
					other.fullScreen();
					other.hd();
					other.sd();
					other.playlistPlayback();
					other.videoControlsVisible();
					other.uncastedVideoCount();
					other.videoId();
					other.playlistId();
					other.currentTime();
					if (casterCategory == other.getCasterCategory())
					{
						return result;
					}
				}
			}
			// Reached when obj is not a UserContextBase or when any compared value differs.
			result = false;
		}
		return result;
	}

	// The remaining properties have fixed values here, so their accessors do nothing.
	@Override
	public final void currentTime()
	{
	}

	@Override
	public final int hashCode()
	{
		// Each step multiplies by 1000003 or another fixed multiplier and XORs in the next term;
		// the literal terms never change, so only the six counts and casterCategory vary the
		// result. int overflow simply wraps around.
		int hash = ((((((((((((mdxConnectionCountDay ^ 1000003) * 1000003 ^ mdxConnectionCountWeek) * 1000003 ^ mdxConnectionCountMonth) * 1000003 ^ castAvailableSessionCountDay) * 1000003 ^ castAvailableSessionCountWeek) * 1000003 ^ castAvailableSessionCountMonth) * 1000003 ^ 1) * -721379959 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ 1237) * -429739981 ^ casterCategory;
		return hash;
	}

	@Override
	public final void currentVideoDuration()
	{
	}

	@Override
	public final void playlistId()
	{
	}

	@Override
	public final void uncastedVideoCount()
	{
	}

	@Override
	public final void videoId()
	{
	}

	@Override
	public final void fullScreen()
	{
	}

	@Override
	public final void hd()
	{
	}

	@Override
	public final void playlistPlayback()
	{
	}

	@Override
	public final void sd()
	{
	}

	@Override
	public final void videoControlsVisible()
	{
	}

	@Override
	public final void pageType()
	{
	}

	/**
	 * The fixed properties are written as literals rather than read through their accessors.
	 */
	@Override
	public final String toString()
	{
		return "MdxUserContext{mdxConnectionCountDay=" + this.mdxConnectionCountDay + ", mdxConnectionCountWeek=" + this.mdxConnectionCountWeek + ", mdxConnectionCountMonth=" + this.mdxConnectionCountMonth + ", castAvailableSessionCountDay=" + this.castAvailableSessionCountDay + ", castAvailableSessionCountWeek=" + this.castAvailableSessionCountWeek + ", castAvailableSessionCountMonth=" + this.castAvailableSessionCountMonth + ", pageType=BROWSE, currentVideoDuration=0, fullScreen=false, hd=false, sd=false, playlistPlayback=false, videoControlsVisible=false, uncastedVideoCount=0, videoId=null, playlistId=null, currentTime=0, casterCategory=" + this.casterCategory + "}";
	}
}
