/*
 * Lists the options the image selection sheet reports to EditProfileFragment.
 */
package net.calnero.selfcare.globacom.settings

enum class ImageSelectionType {
    CAMERA, GALLERY, REMOVE
}
