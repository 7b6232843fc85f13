/*
 * Shows one page per MsisdnNumbers entry, and each page hosts a nested RecyclerView. The nested
 * list shows that entry's numbers through MsisdnNinAdapter. The outer list only decides how many
 * pages there are and which entry feeds each page's nested list.
 */
package net.calnero.selfcare.globacom.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.settings.models.MsisdnNumbers

class MsisdnSubAdapter(
    private val msisdnWithNinList: List<MsisdnNumbers>
) :
    RecyclerView.Adapter<MsisdnSubAdapter.MsisdnPageHolder>() {
    interface OnActionListener {
        fun onItemClick(position: Int, data: String)
    }
    var onActionListener: OnActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsisdnPageHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_msisdn_nin, parent, false)
        return MsisdnPageHolder(view)
    }

    /**
     * Reads the entry for this page, whose list becomes the nested adapter's data.
     */
    override fun onBindViewHolder(holder: MsisdnPageHolder, position: Int) {
        val msisdnModel = msisdnWithNinList[position]
        // Creates the nested adapter only on a holder's first bind; later binds of the same holder
        // leave its existing nested adapter in place.
        if(holder.msisdnRecyclerView.adapter == null) {
            holder.msisdnRecyclerView.adapter = MsisdnNinAdapter(msisdnModel.list)
        }
      }

    override fun getItemCount(): Int {
        return msisdnWithNinList.size
    }

    /**
     * Each page holder keeps its nested RecyclerView found once from the page layout.
     */
    inner class MsisdnPageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var msisdnRecyclerView: RecyclerView = itemView. findViewById(R.id.msisdnRecyclerView)
    }

}
