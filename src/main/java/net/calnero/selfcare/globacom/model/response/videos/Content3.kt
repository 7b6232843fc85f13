/*
 * Content3 holds one video catalogue item as nullable text fields plus a Video and a list of
 * Video, and can be passed through an Android Parcel. writeToParcel writes the fields in
 * declaration order, and CREATOR reads them back in that same order and passes them positionally
 * to the constructor. Nullable non-string values carry an int presence flag before their data. Any
 * change to the field list has to be made in the constructor, the writer and the reader together,
 * or every later field is read from the wrong position.
 */
package net.calnero.selfcare.globacom.model.response.videos

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property except video has a default, so code that builds an instance with named arguments
 * must still supply video, even if only as null.
 */
data class Content3(
	var actress: String? = "",

	var aliases: String? = "",

	var chargingKeyword: String? = "",

	var chargingcurrency: String? = "",

	var chargingvalue: String? = "",

	var checkSubKeyword: String? = "",

	var content: String? = "",

	var contentPreview: String? = "",

	var creationDate: String? = "",

	var description: String? = "",

	var displayname: String? = "",

	var downloadCount: String? = "",

	var heartCount: String? = "",

	var isItemSaved: Boolean? = false,

	var itemId: String? = "",

	var language: String? = "",

	var likesCount: String? = "",

	var modificationDate: String? = "",

	var previewImage: String? = "",

	var rating: String? = "",

	var genre: String? = "",

	var castAndCrew: String? = "",

	var director: String? = "",

	var releaseYear: String? = "",

	var singer: String? = "",

	var smallPreviewImage: String? = "",

	var subCategory: String? = "",

	var tags: String? = "",

	var title: String? = "",

	var validTo: String? = "",

	var validfrom: String? = "",

	var validity: String? = "",

	var video: Video?,

	var contentArray: List<Video>?=null,

	var videoLength: String? = "",

	var videoPreviewImage: String? = "",

	var viewCount: String? = "") : Parcelable {
	/**
	 * Returning 0 reports no special contents, such as file descriptors, for this object.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The Parcel stores values by position with no field names, so this sequence must match the
	 * argument order in createFromParcel exactly.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(actress)
		parcel.writeString(aliases)
		parcel.writeString(chargingKeyword)
		parcel.writeString(chargingcurrency)
		parcel.writeString(chargingvalue)
		parcel.writeString(checkSubKeyword)
		parcel.writeString(content)
		parcel.writeString(contentPreview)
		parcel.writeString(creationDate)
		parcel.writeString(description)
		parcel.writeString(displayname)
		parcel.writeString(downloadCount)
		parcel.writeString(heartCount)
		// Nullable values are preceded by a presence flag
		if (isItemSaved == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The boolean is stored as an int, 1 for true and 0 for false, so a saved value of
			// true writes 1 and then 1.
			parcel.writeInt(if (isItemSaved == true) 1 else 0)
		}
		parcel.writeString(itemId)
		parcel.writeString(language)
		parcel.writeString(likesCount)
		parcel.writeString(modificationDate)
		parcel.writeString(previewImage)
		parcel.writeString(rating)
		parcel.writeString(genre)
		parcel.writeString(castAndCrew)
		parcel.writeString(director)
		parcel.writeString(releaseYear)
		parcel.writeString(singer)
		parcel.writeString(smallPreviewImage)
		parcel.writeString(subCategory)
		parcel.writeString(tags)
		parcel.writeString(title)
		parcel.writeString(validTo)
		parcel.writeString(validfrom)
		parcel.writeString(validity)
		if (video == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Video is written inline with its own writeToParcel rather than as a tagged
			// Parcelable, so the reader must call Video.CREATOR directly after the flag.
			video?.writeToParcel(parcel, flags)
		}
		if (contentArray == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count tells the reader how many Video bodies follow. A two-item list writes 1,
			// then 2, then two Video bodies. An empty list writes 1 and then 0, and reads back as
			// an empty list rather than null.
			parcel.writeInt(contentArray?.size ?: 0)
			contentArray?.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(videoLength)
		parcel.writeString(videoPreviewImage)
		parcel.writeString(viewCount)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Content3> {
			override fun createFromParcel(parcel: Parcel): Content3 {
				return Content3(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else arrayListOf<Video>().apply {
						// Reads the count first, then builds that many Video objects in the order
						// they were written.
						repeat(parcel.readInt()) {
							add(Video.CREATOR.createFromParcel(parcel))
						}
					},
					parcel.readString(),
					parcel.readString(),
					parcel.readString())
			}

			// Returns an array of the requested size with every slot set to null.
			override fun newArray(size: Int): Array<Content3?> {
				return arrayOfNulls(size)
			}
		}
	}
}
