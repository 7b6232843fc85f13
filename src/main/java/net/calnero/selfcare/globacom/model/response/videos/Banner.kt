/*
 * Holds one video banner parsed by Gson from the JSON keys in the annotations, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order. The nested Creator, published through CREATOR, reads them back in that same order, so
 * both sides must change together.
 */
package net.calnero.selfcare.globacom.model.response.videos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Banner(

	@field:SerializedName("actress")
	var actress: String?,

	@field:SerializedName("banner_id")
	var bannerId: String?,

	@field:SerializedName("banner_name")
	var bannerName: String?,

	@field:SerializedName("banner_order")
	var bannerOrder: Int?,

	@field:SerializedName("banner_type")
	var bannerType: String?,

	@field:SerializedName("category_type")
	var categoryType: String?,

	@field:SerializedName("description")
	var description: String?,

	@field:SerializedName("duration")
	var duration: String?,

	@field:SerializedName("event_date")
	var eventDate: String?,

	@field:SerializedName("event_time")
	var eventTime: String?,

	@field:SerializedName("genre")
	var genre: String?,

	@field:SerializedName("head_line")
	var headLine: String?,

	@field:SerializedName("image_url")
	var imageUrl: String?,

	@field:SerializedName("is_live")
	var isLive: Boolean?,

	@field:SerializedName("label")
	var label: String?,

	@field:SerializedName("redirect_url")
	var redirectUrl: String?,

	@field:SerializedName("title")
	var title: String?

):Parcelable{
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Nullable Int and Boolean fields are written as a presence flag followed by the value,
	 * because Parcel has no nullable form for them.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(actress)
		parcel.writeString(bannerId)
		parcel.writeString(bannerName)
		// For example, bannerOrder 5 writes 1 and then 5, while null writes only 0, so the reader
		// must check the flag before reading a value.
		if (bannerOrder == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(bannerOrder!!)
		}
		parcel.writeString(bannerType)
		parcel.writeString(categoryType)
		parcel.writeString(description)
		parcel.writeString(duration)
		parcel.writeString(eventDate)
		parcel.writeString(eventTime)
		parcel.writeString(genre)
		parcel.writeString(headLine)
		parcel.writeString(imageUrl)
		if (isLive == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// true is stored as 1 and false as 0, so isLive true writes 1 and then 1.
			parcel.writeInt(if (isLive!!) 1 else 0)
		}
		parcel.writeString(label)
		parcel.writeString(redirectUrl)
		parcel.writeString(title)
	}

	class Creator : Parcelable.Creator<Banner> {
		override fun createFromParcel(parcel: Parcel): Banner {
            // Arguments are evaluated left to right, so each flag is read before its value,
            // matching the write order.
            return Banner(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if ( parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if ( parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Banner> = Creator()
	}
}
