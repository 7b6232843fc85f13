/*
 * Shows a list of mobile numbers as editable rows and writes every edit straight back into the
 * caller's list at the row's position. Tapping a row's contact icon passes that row's position to
 * the optional callback, so the caller can fill that entry and rebind. The caller owns the list
 * and reads the typed numbers from it.
 */
package net.calnero.selfcare.globacom.referredeem.refer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R

class MobileNumbersAdapter(
    val mList: ArrayList<String>,
    val mContactClickListener: ((Int) -> Unit)?,
) : RecyclerView.Adapter<MobileNumbersAdapter.NumberViewHolder>() {

    /**
     * Set from the parent the first time a holder is created, so it is only usable after
     * onCreateViewHolder has run.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.list_item_enter_mobile_number,
                parent,
                false
            )
        return NumberViewHolder(view)
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        holder.aetNumber.run {
            setText(mList[position])
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class NumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val aetNumber = itemView.findViewById<AppCompatEditText>(R.id.aetNumber)!!
        val aivPickContact = itemView.findViewById<AppCompatImageView>(R.id.aivPickContact)!!

        init{
            aivPickContact.setOnClickListener{
                mContactClickListener?.invoke(adapterPosition)
            }
            // Keep the backing list in sync with the edited number
            aetNumber.doAfterTextChanged {
                // setText during binding also fires this listener, so binding stores the same
                // value again; edits change mList in place.
                mList[adapterPosition] = aetNumber.text.toString()
            }
        }
    }
}
