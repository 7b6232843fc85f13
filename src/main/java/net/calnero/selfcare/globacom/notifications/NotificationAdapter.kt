/*
 * Shows a list of NotificationData in rows of item_notification, with title, message, formatted
 * time and an optional image. Whether a row shows a date header depends on the day of the row
 * above it, so headers only group items sensibly when datalist is ordered by date. Taps on a row
 * and on its remove view are forwarded by position to notificationListener. The adapter never
 * changes datalist itself.
 */
package net.calnero.selfcare.globacom.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.visible
import net.calnero.selfcare.globacom.notifications.models.NotificationData
import net.calnero.selfcare.globacom.utils.DateUtils

class NotificationAdapter(
    val datalist: ArrayList<NotificationData>
) :
    RecyclerView.Adapter<NotificationAdapter.NotificationHolder>() {
    /**
     * While null, taps on rows and remove views do nothing.
     */
    var notificationListener: NotificationListener? = null

    interface NotificationListener {
        /**
         * Gets the position captured when the row was bound.
         */
        fun onClick(position:Int)
        fun onRemoveClick(position:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
        return NotificationHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false))
    }

    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        val data=datalist[position]
        holder.atvNotificationTitle.text=data.title
        holder.atvNotificationDescription.text=data.message
        holder.atvNotificationTime.text=DateUtils().getNotificationTime(data.scheduleDate)
        // The first row always shows its date header.
        if(position==0) {
            holder.atvDate.visible()
            holder.atvDate.text = DateUtils().getDateTitle(data.scheduleDate)
        }else{
            // The date header is shown only when the day changes from the previous item
            if(DateUtils().getNotificationDate(datalist[position-1].scheduleDate)==DateUtils().getNotificationDate(data.scheduleDate)){
                // Visibility is set on both branches because recycled holders keep whatever state
                // their last item left.
                holder.atvDate.gone()
            }else {
                holder.atvDate.visible()
            }
            // The header text is set even while hidden, so it is correct if a later bind makes it
            // visible.
            holder.atvDate.text = DateUtils().getDateTitle(data.scheduleDate)
        }
        // A null or empty imagePath hides the image view instead of loading nothing into it.
        if(data.imagePath.isNullOrEmpty()){
            holder.sdvNotification.gone()
        }else{
            holder.sdvNotification.visible()
            holder.sdvNotification.setImageURI(data.imagePath)
        }
        holder.notificationRootView.setOnClickListener{
            notificationListener?.onClick(position)
        }
        holder.atvRemove.setOnClickListener {
            notificationListener?.onRemoveClick(position)
        }
    }

    override fun getItemCount(): Int {
        return datalist.size
    }
    /**
     * Each view is looked up once per holder, then reused on every bind.
     */
    inner class NotificationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val notificationRootView=itemView.findViewById<ConstraintLayout>(R.id.notificationRootView)
        val atvDate=itemView.findViewById<AppCompatTextView>(R.id.atvDate)
        val atvNotificationTime=itemView.findViewById<AppCompatTextView>(R.id.atvNotificationTime)
        val atvNotificationTitle=itemView.findViewById<AppCompatTextView>(R.id.atvNotificationTitle)
        val atvNotificationDescription=itemView.findViewById<AppCompatTextView>(R.id.atvNotificationDescription)
        val sdvNotification=itemView.findViewById<SimpleDraweeView>(R.id.sdvNotification)
        val atvRemove=itemView.findViewById<AppCompatTextView>(R.id.atvRemove)
        }
    }
