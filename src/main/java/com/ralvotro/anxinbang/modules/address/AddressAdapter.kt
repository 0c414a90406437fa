/*
 * Shows address entries in a RecyclerView, one row per AddressModel, and reports a tapped row's
 * entity to a caller-supplied callback. Assigning collection replaces the data and redraws all
 * rows. Each bind writes the village name, house number, contact name, sex label, phone and
 * default-address marker into the inflated row.
 */
package com.ralvotro.anxinbang.modules.address

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.inflate
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.modules.address.model.AddressModel

import javax.inject.Inject

import kotlin.properties.Delegates

class AddressAdapter @Inject constructor() : RecyclerView.Adapter<AddressAdapter.ViewHolder>() {

    /**
     * Only reassignment triggers the redraw, and it rebinds every row. Changing items inside the
     * same list does not redraw.
     */
    var collection: List<AddressModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    var clickListener: (AddressModel) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressAdapter.ViewHolder =
            ViewHolder(parent.inflate(R.layout.item_address))

    override fun getItemCount(): Int = collection.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], clickListener)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(entity: AddressModel, clickListener: (AddressModel) -> Unit) {

            // The listener is reset on every bind, so a recycled row reports the entity it
            // currently shows.
            itemView.setOnClickListener { clickListener(entity) }

            itemView.findViewById<TextView>(R.id.tv_address_name).text = entity.village.name
            itemView.findViewById<TextView>(R.id.tv_address_no).text = entity.house_no
            itemView.findViewById<TextView>(R.id.tv_user_name).text = entity.contact.name
            // Only 0 and 1 set the label. Any other value leaves the view's current text in place.
            when (entity.contact.sex) {
                //男
                0 -> itemView.findViewById<TextView>(R.id.tv_sex).text = "(先生)"
                //女
                1 -> itemView.findViewById<TextView>(R.id.tv_sex).text = "(女士)"
            }
            itemView.findViewById<TextView>(R.id.tv_tel).text = entity.contact.phone
            // The marker is set on every bind, so a recycled row does not keep the state of its
            // previous entity.
            if (entity.is_default_address) {
                itemView.findViewById<TextView>(R.id.tv_address_default_type).visible()
            } else if (!entity.is_default_address) {
                itemView.findViewById<TextView>(R.id.tv_address_default_type).invisible()
            }
        }

    }
}
