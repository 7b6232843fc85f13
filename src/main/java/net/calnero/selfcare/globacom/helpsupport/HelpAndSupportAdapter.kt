/*
 * Binds a list of Contact entries to item_help_support rows in a RecyclerView. The adapter holds
 * the caller's list by reference, so the owner can change its contents in place and then notify
 * the adapter. Each bind loads the image from imageUrl and shows title, subtitle and value only
 * when they are non-empty. It also shows the arrow only for the store action and passes row taps
 * to the optional onItemClick callback.
 */
package net.calnero.selfcare.globacom.helpsupport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.data.remote.ApiConstant
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.helpsupport.models.Contact
import net.calnero.selfcare.globacom.visible

class HelpAndSupportAdapter(val datalist: ArrayList<Contact>) : RecyclerView.Adapter<HelpAndSupportAdapter.HelpAndSupportHolder>() {

    interface OnItemClick{
        fun onClick(data :Contact)
    }
    /**
     * The owner sets this after construction; while it is null, row taps do nothing.
     */
    var onItemClick : OnItemClick? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpAndSupportHolder {

        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.item_help_support,parent,false)
        return HelpAndSupportHolder(view)
    }

    override fun onBindViewHolder(holder: HelpAndSupportHolder, position: Int) {

        val contact = datalist.get(position)
        holder.sdvImage.setImageURI(contact.imageUrl)

       // Each text field sets its visibility in both branches because holders are recycled;
       // without visible() here, a row reused after one with an empty title would stay hidden.
       if(contact.contactTitle.isNullOrEmpty())
        {
            holder.atvTitle.gone()
        }
        else
        {
            holder.atvTitle.visible()
            holder.atvTitle.setText(contact.contactTitle)
        }

        if(contact.contactSubTitle.isNullOrEmpty())
        {
            holder.atvSubtitle.gone()
        }
        else
        {
            holder.atvSubtitle.visible()
            holder.atvSubtitle.setText(contact.contactSubTitle)
        }

        if(contact.value.isNullOrEmpty())
        {
            holder.atvValue.gone()
        }
        else
        {
            holder.atvValue.visible()
            holder.atvValue.setText(contact.value)
        }

        // Only ACTION_STORE rows show the arrow; any other action, null included, hides it.
        if(contact.action==ApiConstant.ACTION_STORE)
        {
            holder.aivArrow.visible()
        }
        else
        {
            holder.aivArrow.gone()
        }

        // The listener is set again on every bind so it captures this position's contact rather
        // than the contact a recycled holder showed before.
        holder.helpSupportItemRootView.setOnClickListener {
            onItemClick?.onClick(contact)
        }
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    /**
     * Looks up the row's views once per holder, so that binds do not repeat the findViewById
     * calls.
     */
    inner class HelpAndSupportHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val helpSupportItemRootView: ConstraintLayout = itemView.findViewById(R.id.helpSupportItemRootView)
        val sdvImage: SimpleDraweeView = itemView.findViewById(R.id.sdvImage)
        val aivArrow: AppCompatImageView = itemView.findViewById(R.id.aivArrow)
        val atvTitle: AppCompatTextView = itemView.findViewById(R.id.atvTitle)
        val atvValue: AppCompatTextView = itemView.findViewById(R.id.atvValue)
        val atvSubtitle: AppCompatTextView = itemView.findViewById(R.id.atvSubtitle)

    }

}
