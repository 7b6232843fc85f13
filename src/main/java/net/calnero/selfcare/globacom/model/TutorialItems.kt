/*
 * Pairs an optional Int image with heading and discription text.
 */
package net.calnero.selfcare.globacom.model

data class TutorialItems(var image: Int? = null, var heading: String? = null, var discription: String? = null) {

}
