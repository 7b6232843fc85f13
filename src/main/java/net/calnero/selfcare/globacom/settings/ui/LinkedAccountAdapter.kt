/*
 * Shows each linked account as a row with a name, a details line and a remove control, and hands
 * remove taps back to whoever set onActionListener. The adapter stores the list it was given
 * rather than a copy, so the owner changes the contents of that same list and then notifies the
 * adapter. Rows are inflated in onCreateViewHolder and filled per position in onBindViewHolder.
 */
package net.calnero.selfcare.globacom.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.response.addnewaccount.OtherAccountsResponse
import net.calnero.selfcare.globacom.visible

class LinkedAccountAdapter(
    private val accountList: List<OtherAccountsResponse>
) :
    RecyclerView.Adapter<LinkedAccountAdapter.LinkedAccountHolder>() {
    /**
     * Callback for the remove control; it receives the position of the row that was tapped.
     */
    interface OnActionListener {
        fun onRemove(position: Int)

    }

    /**
     * Null until the owner assigns it; while it is null, taps on the remove control do nothing.
     */
    var onActionListener: OnActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkedAccountHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_other_accounts, parent, false)
        return LinkedAccountHolder(view)
    }

    override fun onBindViewHolder(holder: LinkedAccountHolder, position: Int) {
        val model = accountList[position]

        holder.atvName.text = model.name
        // Joins mobile and custtype with " | ", so mobile A and custtype B give "A | B".
        holder.atvDetails.text = model.mobile+" | "+model.custtype
        // Set on every bind because holders are recycled, so each bound row shows the remove
        // control.
        holder.aivDelete.visible()
        holder.aivDelete.setOnClickListener {
            // Reports the position captured when this row was bound.
            onActionListener?.onRemove(position)
        }

    }

    override fun getItemCount(): Int {
        return accountList.size
    }

    /**
     * Looks up the row's views once per created holder so that later binds reuse them.
     */
    inner class LinkedAccountHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var atvName = itemView.findViewById<AppCompatTextView>(R.id.atvName)
        var atvDetails = itemView.findViewById<AppCompatTextView>(R.id.atvdetails)
        var secondMain = itemView.findViewById<ConstraintLayout>(R.id.secondMain)
        var aivDelete = itemView.findViewById<AppCompatTextView>(R.id.aivDelete)
    }

}
