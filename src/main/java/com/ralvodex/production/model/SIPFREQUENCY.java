/*
 * Carries one scheme's SIP frequency with its allowed dates. Gson fills it from JSON, and it moves
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the five fields in the same order, three strings and then two lists, or values land in the wrong
 * fields when read back.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SIPFREQUENCY implements Parcelable
{
	/**
	 * Android calls createFromParcel to rebuild an instance through the protected constructor.
	 * newArray only allocates an array of nulls.
	 */
	public static final Creator<SIPFREQUENCY> CREATOR = new Creator<SIPFREQUENCY>() {
		@Override
		public SIPFREQUENCY createFromParcel(Parcel source) {
			return new SIPFREQUENCY(source);
		}

		@Override
		public SIPFREQUENCY[] newArray(int size) {
			return new SIPFREQUENCY[size];
		}
	};
	@Expose
	@SerializedName("FirstOrderSIPDATES")
	private List<String> firstOrderSIPDATES = null;
	/**
	 * "SIPDATES" is kept as one unparsed string, separate from the two date lists.
	 */
	@Expose
	@SerializedName("SIPDATES")
	private String sIPDATES;
	@Expose
	@SerializedName("SIPFREQUENCY")
	private String sIPFREQUENCY;
	@Expose
	@SerializedName("SchemeCode")
	private String schemeCode;
	@Expose
	@SerializedName("WithoutFirstOrderSIPDates")
	private List<String> withoutFirstOrderSIPDates ;

	public List<String> getFirstOrderSIPDATES() {
		return firstOrderSIPDATES;
	}

	public String getSIPDATES() {
		return sIPDATES;
	}

	public String getSIPFREQUENCY() {
		return sIPFREQUENCY;
	}

	public String getSchemeCode()
	{
		return schemeCode;
	}

	public List<String> getWithoutFirstOrderSIPDates()
	{
		return this.withoutFirstOrderSIPDates;
	}

	public void setFirstOrderSIPDATES(List<String> firstOrderSIPDATES)
	{
		this.firstOrderSIPDATES = firstOrderSIPDATES;
	}

	public void setSIPDATES(String sIPDATES)
	{
		this.sIPDATES = sIPDATES;
	}

	public void setSIPFREQUENCY(String sIPFREQUENCY) {
		this.sIPFREQUENCY = sIPFREQUENCY;
	}

	public void setSchemeCode(String schemeCode) {
		this.schemeCode = schemeCode;
	}

	public void setWithoutFirstOrderSIPDates(List<String> withoutFirstOrderSIPDates)
	{
		this.withoutFirstOrderSIPDates = withoutFirstOrderSIPDates;
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.schemeCode);
		dest.writeString(this.sIPFREQUENCY);
		dest.writeString(this.sIPDATES);
		// A list that is null here is written as a null marker. Reading that marker into the
		// freshly created list adds nothing, so the list comes back empty rather than null.
		dest.writeList(this.firstOrderSIPDATES);
		dest.writeList(this.withoutFirstOrderSIPDates);
	}

	public SIPFREQUENCY() {
	}

	protected SIPFREQUENCY(Parcel in) {
		this.schemeCode = in.readString();
		this.sIPFREQUENCY = in.readString();
		this.sIPDATES = in.readString();
		// readList fills an existing list, so the targets must not be null
		this.firstOrderSIPDATES = new ArrayList<>();
		this.withoutFirstOrderSIPDates = new ArrayList<>();
		in.readList(this.firstOrderSIPDATES, String.class.getClassLoader());
		in.readList(this.withoutFirstOrderSIPDates, String.class.getClassLoader());
	}
}
