/*
 * Holds the video category list from the "categories" JSON key, possibly null.
 */
package net.calnero.selfcare.globacom.model.response.videos

import com.google.gson.annotations.SerializedName

data class Categories(

	@field:SerializedName("categories")
	var categories: List<Category>?

)
