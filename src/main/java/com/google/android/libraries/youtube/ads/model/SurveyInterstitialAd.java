/*
 * An ad that carries SurveyData on top of the base ad fields. The constructor requires surveyData
 * and builds a new tracking model from TrackingDefaults.EMPTY instead of taking one as an
 * argument. The ad type is read from the survey, and the survey's bytes are added last when
 * parcelling.
 */
package com.google.android.libraries.youtube.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.converter.Jsonable;

import j$.util.Objects;

import unnamed.SurveyData;
import unnamed.SurveyInterstitialAdCreator;
import unnamed.SurveyInterstitialAdJsonAdapter;
import unnamed.TrackingDefaults;

public class SurveyInterstitialAd extends MediaBreakAd {
    public static final Parcelable.Creator CREATOR;
    public final SurveyData surveyData;

    public SurveyInterstitialAd(String adKey, byte[] adData, String clickThroughUrl, String adSource, boolean live, PlayerConfigModel playerConfig, String adIdentifier, SurveyData surveyData) {
        super(adKey, adData, clickThroughUrl, adSource, live, playerConfig, adIdentifier, new VideoAdTrackingModel(TrackingDefaults.EMPTY));
        if (surveyData == null) {
            throw new NullPointerException();
        }
        this.surveyData = surveyData;
    }

    @Override
    public final int getAdType() {
        return this.surveyData.adType;
    }

    @Override
    public final boolean equals(Object object) {
        // The instanceof check means this method never reports a plain base-class ad as equal to a
        // survey ad. Both the base comparison and the survey comparison must pass.
        return object instanceof SurveyInterstitialAd && super.equals(object) && Objects.equals(this.surveyData, ((SurveyInterstitialAd)object).surveyData);
    }

    @Override
    public final Jsonable.Converter getConverter() {
        return new SurveyInterstitialAdJsonAdapter(this);
    }

    @Override
    public final String getAdTypeName() {
        return "surveyInterstitialAd";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        super.writeToParcel(parcel, n);
        // Written after the base fields, so a reader must take the survey bytes last.
        parcel.writeByteArray(this.surveyData.toByteArray());
    }

    static {
        CREATOR = new SurveyInterstitialAdCreator();
    }
}
