/*
 * Binds FAQ entries to rows of item_faq_qa, putting each entry's question and answer into the
 * row's two text views.
 */
package net.calnero.selfcare.globacom.aboutus.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.aboutus.Faq

/**
 * The adapter keeps the caller's list object itself, so the owner changes its contents and then
 * calls notifyDataSetChanged; the item count is always the current list size.
 */
class FaqAdapter(val datalist: java.util.ArrayList<Faq>):RecyclerView.Adapter<FaqAdapter.FaqHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqHolder {
        return FaqHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_faq_qa,parent,false))
    }

    override fun onBindViewHolder(holder: FaqHolder, position: Int) {
        holder.atvFaqQuestion.text = (datalist[position].question)
        holder.atvFaqAns.text = (datalist[position].answer)
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    /**
     * Both text views are looked up once per holder, so rebinding a recycled row only sets text.
     */
    inner class FaqHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val atvFaqQuestion: AppCompatTextView = itemView.findViewById(R.id.atvFaqQuestion)
        val atvFaqAns: AppCompatTextView = itemView.findViewById(R.id.atvFaqAns)
    }

}
