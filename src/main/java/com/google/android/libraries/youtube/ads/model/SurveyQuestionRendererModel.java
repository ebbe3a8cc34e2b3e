package com.google.android.libraries.youtube.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SurveyQuestionRenderer;
import unnamed.SurveyQuestionRendererModelCreator;

/**
 * A survey question renderer with its group id. The parcel holds the renderer's bytes, then the
 * group id, in the order SurveyQuestionRendererModelCreator reads them.
 */
public final class SurveyQuestionRendererModel implements Parcelable {
    public static final Parcelable.Creator<SurveyQuestionRendererModel> CREATOR = new SurveyQuestionRendererModelCreator();

    public final SurveyQuestionRenderer renderer;
    public final int groupId;

    public SurveyQuestionRendererModel(SurveyQuestionRenderer renderer, int groupId) {
        this.renderer = renderer;
        this.groupId = groupId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(this.renderer.toByteArray());
        out.writeInt(this.groupId);
    }
}
