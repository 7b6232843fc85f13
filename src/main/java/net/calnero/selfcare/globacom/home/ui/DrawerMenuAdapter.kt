/*
 * Binds Menu entries into drawer rows with an icon loaded by URI, a title and an optional
 * subtitle, and reports taps as adapter positions through OnDrawerMenuClick. Holders are recycled,
 * so every bind sets the subtitle visibility, the separator visibility and the bottom margin in
 * both branches. That way a reused row does not keep the previous row's state. The last row ends
 * the list with a hidden separator and extra bottom space.
 */
package net.calnero.selfcare.globacom.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import java.util.ArrayList
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.invisible
import net.calnero.selfcare.globacom.visible
import net.calnero.selfcare.globacom.home.models.Menu

class DrawerMenuAdapter(val datalist: ArrayList<Menu>, val context: Context) :
    RecyclerView.Adapter<DrawerMenuAdapter.DrawerMenuHolder>() {

    var onDrawerMenuClick: OnDrawerMenuClick? = null

    inner class DrawerMenuHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val aivMenu: SimpleDraweeView = itemView.findViewById(R.id.aivMenu)
        val atvMenuTitle: AppCompatTextView = itemView.findViewById(R.id.atvMenuTitle)
        val drawerMenuRootView: ConstraintLayout = itemView.findViewById(R.id.drawerMenuRootView)
        val viewSaparator: View = itemView.findViewById(R.id.viewSaparator)
        val subTitle : AppCompatTextView= itemView.findViewById(R.id.sub_textview)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerMenuHolder {
        return DrawerMenuHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_drawer_menu, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DrawerMenuHolder, position: Int) {
        val data = datalist[position]
        holder.aivMenu.setImageURI(data.imageUrl)
        holder.atvMenuTitle.text = data.pagetitle
        holder.subTitle.text = data.titleDesc?:""
        // A null or empty titleDesc makes the subtitle gone, so it takes no room under the title.
        if(data.titleDesc.isNullOrEmpty()){
            holder.subTitle.gone()
        }
        else{
            holder.subTitle.visible()
        }
        holder.subTitle.text = data.titleDesc
        // With five entries only position 4 takes this branch, and with one entry position 0 does.
        if (position == datalist.size-1) {
            // invisible keeps the separator's space, unlike gone, so the last row's content sits
            // at the same height as the other rows.
            holder.viewSaparator.invisible()
            val params = holder.drawerMenuRootView.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_14dp)
        } else {
            holder.viewSaparator.visible()
            val params = holder.drawerMenuRootView.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = 0
        }
        // The position is captured at bind time and passed unchanged to the callback.
        holder.drawerMenuRootView.setOnClickListener {
            onDrawerMenuClick?.onMenuClick(position)
        }
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    interface OnDrawerMenuClick {
        fun onMenuClick(positon: Int)
    }
}
