/*
 * Holds one banner page: a redirect target, an image source of any type, and an optional click
 * listener.
 */
package net.calnero.selfcare.globacom.customviews

class MyPage (var redirectUrl:String, var bannerUrl:Any){
    var mListener:OnImageClickedListener? = null
    fun setOnImageClickedListener(listener:OnImageClickedListener?){
        this.mListener = listener
    }
    interface OnImageClickedListener{
        fun OnImageClicked()

    }
}
