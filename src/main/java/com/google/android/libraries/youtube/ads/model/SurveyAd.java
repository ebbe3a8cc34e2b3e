package com.google.android.libraries.youtube.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.converter.Jsonable;

import j$.util.Objects;

import unnamed.SurveyAdCreator;
import unnamed.SurveyAdRenderer;

/**
 * Break ad carrying a survey ad renderer and the group id (priority) it was built with. Like the
 * other break ads it takes no expiry of its own; its tracking model is the empty one,
 * VideoAdTrackingModel.EMPTY.
 */
public class SurveyAd extends MediaBreakAd {
    public static final Parcelable.Creator CREATOR = new SurveyAdCreator();
    public final SurveyAdRenderer surveyAdRenderer;
    public final int groupId;

    public SurveyAd(String adKey, byte[] adData, String clickUrl, String adSource, boolean live, PlayerConfigModel playerConfig, String adIdentifier, SurveyAdRenderer surveyAdRenderer, int groupId) {
        super(adKey, adData, clickUrl, adSource, live, playerConfig, adIdentifier, VideoAdTrackingModel.EMPTY);
        if (surveyAdRenderer == null) {
            throw new NullPointerException();
        }
        this.surveyAdRenderer = surveyAdRenderer;
        this.groupId = groupId;
    }

    @Override
    public final int getAdType() {
        // No ad type of its own is known for survey ads; 0, as AdVideoEnd returns.
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof SurveyAd && super.equals(object)
                && Objects.equals(this.surveyAdRenderer, ((SurveyAd) object).surveyAdRenderer)
                && this.groupId == ((SurveyAd) object).groupId;
    }

    @Override
    public final Jsonable.Converter getConverter() {
        // SurveyAd has no Jsonable converter.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getAdTypeName() {
        return "surveyAd";
    }

    /**
     * Written in the order SurveyAdCreator reads: the base fields, the renderer bytes, then the
     * group id.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        super.writeToParcel(parcel, n);
        parcel.writeByteArray(this.surveyAdRenderer.toByteArray());
        parcel.writeInt(this.groupId);
    }
}
