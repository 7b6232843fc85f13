/*
 * Binds the user's subscribed value-added service products to rows of list_item_my_vas. Each row
 * shows the name, renewal amount, validity and renewal date, plus a button labelled with
 * buttonTitle. Clicking that button sends the row's adapter position to the caller's
 * mClickListener, which can use it to index mList. mList is public and is read again on every
 * bind, so callers can change it and then notify the adapter.
 */
package net.calnero.selfcare.globacom.vasservices.managevas

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.response.topvas.MyVasProduct

class ManageVasAdapter(
    val mList: ArrayList<MyVasProduct>,
    private val mClickListener: (Int) -> Unit
) : RecyclerView.Adapter<ManageVasAdapter.VASViewHolder>() {

    /**
     * Set from the parent each time a holder is created. It is only valid after the first
     * onCreateViewHolder call.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VASViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_my_vas, parent, false)
        return VASViewHolder(view)
    }

    override fun onBindViewHolder(holder: VASViewHolder, position: Int) {
        val currentItem = mList[position]
        holder.atvVasTitle.text = currentItem.productName
        // The labels are joined by string concatenation, so a null field shows as the text "null".
        holder.atvRenewalAmount.text = "Renewal Amount: " + currentItem.renewalAmout
        holder.atvValidTill.text = "Valid Till: " + currentItem.validTill
        holder.atvRenewalDate.text = "Renewal Date: " + currentItem.renewalDate
        holder.atvUnsubscribe.text = currentItem.buttonTitle.toString()
    }

    override fun getItemCount(): Int = mList.size

    /**
     * It is inner so the click handler can reach the adapter's mClickListener.
     */
    inner class VASViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val atvVasTitle: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.atvVasServicesName)!!
        val atvRenewalAmount: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.atvRenewalAmount)!!
        val atvValidTill: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.atvValidTill)!!
        val atvRenewalDate: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.atvRenewalDate)!!

        val atvUnsubscribe: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.atvUnsubscribe)!!

        init {
            atvUnsubscribe.setOnClickListener {
                // The position is read when the click happens, so it stays correct after items
                // move. RecyclerView gives NO_POSITION (-1) while the item is being removed.
                mClickListener(adapterPosition)
            }
        }
    }
}
