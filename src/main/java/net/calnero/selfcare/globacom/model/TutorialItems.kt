package net.calnero.selfcare.globacom.model

/**
 * image holds an Int, not a string; every field may be null.
 */
data class TutorialItems(var image: Int? = null, var heading: String? = null, var discription: String? = null) {

}
