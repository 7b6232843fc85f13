/*
 * Displays referral steps in a RecyclerView: each row is inflated from list_item_referral_steps
 * and bound to the Subtitle at the same position in mList, with its name as text and its imageUrl
 * loaded into a Fresco SimpleDraweeView. The list is held by reference, so the item count follows
 * its current size.
 */
package net.calnero.selfcare.globacom.referredeem.refer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.model.response.refer.Subtitle

class ReferStepsAdapter(val mList: ArrayList<Subtitle>) :
    RecyclerView.Adapter<ReferStepsAdapter.StepsViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; being lateinit, reading it before the first
     * holder is created throws.
     */
    private lateinit var context: Context

    // create a new view
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReferStepsAdapter.StepsViewHolder {
        // inflates the view that holds one referral step
        context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_item_referral_steps, parent, false)

        return StepsViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(
        holder: ReferStepsAdapter.StepsViewHolder,
        position: Int
    ) {

        val stepObj = mList[position]

        holder.atvTitle.text = stepObj.name
        holder.sdvNumber.setImageURI(stepObj.imageUrl)

    }

    override fun getItemCount(): Int {
        return mList.size
    }


    inner class StepsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are found once per holder and reused each time onBindViewHolder rebinds it.
         */
        val atvTitle: AppCompatTextView = itemView.findViewById(R.id.atvStep)
        val sdvNumber: SimpleDraweeView = itemView.findViewById(R.id.sdvNumber)
    }

}
