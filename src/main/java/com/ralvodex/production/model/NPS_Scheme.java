/*
 * Carries one scheme's base name, description and tax-benefit text as mapped by Gson, plus an
 * Amount. It implements Parcelable so it can be passed between Android components. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, or values land in the wrong
 * fields.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NPS_Scheme implements Parcelable {

    private static final String TAG = NPS_Scheme.class.getSimpleName();
    @Expose
    @SerializedName("SchemeBaseName")
    private String SchemeBaseName;

    @Expose
    @SerializedName("Description")
    private String Description;

    @Expose
    @SerializedName("TaxBenefit")
    private String TaxBenefit;

    /**
     * Amount has no Gson annotations, so a Gson set to keep only exposed fields skips it; it still
     * travels through the parcel.
     */
    private Double Amount;

    public NPS_Scheme() {
    }

    public String getSchemeBaseName() {
        return SchemeBaseName;
    }

    public void setSchemeBaseName(String schemeBaseName) {
        SchemeBaseName = schemeBaseName;
    }

    public String getTaxBenefit() {
        return TaxBenefit;
    }

    public void setTaxBenefit(String taxBenefit) {
        TaxBenefit = taxBenefit;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public Double getAmount() {
        return Amount;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(SchemeBaseName);
        // A marker byte lets a null Amount survive the parcel: null writes only 0, while 250.0
        // writes 1 followed by the double 250.0.
        if (Amount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(Amount);
        }
        parcel.writeString(Description);
        parcel.writeString(TaxBenefit);
    }

    public static final Creator<NPS_Scheme> CREATOR = new Creator<NPS_Scheme>() {
        @Override
        public NPS_Scheme createFromParcel(Parcel in) {
            return new NPS_Scheme(in);
        }

        @Override
        public NPS_Scheme[] newArray(int size) {
            return new NPS_Scheme[size];
        }
    };

    protected NPS_Scheme(Parcel in) {
        SchemeBaseName = in.readString();
        // The marker is read first; 0 restores null, and any other value means the next double is
        // the amount.
        Amount = in.readByte() == 0 ? null : in.readDouble();
        Description = in.readString();
        TaxBenefit = in.readString();
    }

}
