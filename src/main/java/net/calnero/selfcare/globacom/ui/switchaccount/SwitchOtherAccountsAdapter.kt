/*
 * Shows a fixed list of linked accounts, one row each with the name and a "mobile | custtype"
 * detail line. Taps on the row body and on the delete view go to the two lambdas as the holder's
 * adapter position, so the caller looks up which account was chosen. The delete view is shown only
 * for accounts whose primary flag is false.
 */
package net.calnero.selfcare.globacom.ui.switchaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.response.addnewaccount.OtherAccountsResponse
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.visible

class SwitchOtherAccountsAdapter(
    private val accountList: List<OtherAccountsResponse>,
    private val mClickListener: (Int) -> Unit,
    private val mRemoveClickListener: (Int) -> Unit
) : RecyclerView.Adapter<SwitchOtherAccountsAdapter.AccountViewHolder>() {

    inner class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var atvName = itemView.findViewById<AppCompatTextView>(R.id.atvName)
        var atvDetails = itemView.findViewById<AppCompatTextView>(R.id.atvdetails)
        var secondMain = itemView.findViewById<ConstraintLayout>(R.id.secondMain)
        var aivDelete = itemView.findViewById<AppCompatTextView>(R.id.aivDelete)
        init {
            secondMain.setOnClickListener {
                // adapterPosition is read when the tap happens, not stored at bind time, so it
                // follows the row if items move; RecyclerView reports NO_POSITION (-1) for a
                // holder that is no longer bound.
                mClickListener(adapterPosition)
            }
            aivDelete.setOnClickListener {
                mRemoveClickListener(adapterPosition)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_other_accounts, parent, false)


        return AccountViewHolder(view)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = accountList[position]
        holder.atvName.text = account.name
        holder.atvDetails.text = account.mobile+" | " + account.custtype

        // Both branches set visibility because holders are reused, so a delete view left visible
        // by a non-primary row would otherwise stay visible on a primary row.
        if (!account.primary) {
            holder.aivDelete.visible()
        } else holder.aivDelete.gone()
    }

    override fun getItemCount(): Int {
        return accountList.size
    }

}
