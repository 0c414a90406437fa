/*
 * Supplies RecyclerView rows for a list of OpenCityModel, inflating one ItemCityBinding per view
 * holder and handing each row's model to its binding. Reassigning collection redraws every row,
 * and a tap on a row's root view sends that row's model to clickListener.
 */
package com.ralvotro.anxinbang.modules.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.databinding.ItemCityBinding
import com.ralvotro.anxinbang.modules.address.model.OpenCityModel
import javax.inject.Inject
import kotlin.properties.Delegates

class CityAdapter @Inject constructor() : RecyclerView.Adapter<CityAdapter.ViewHolder>() {

    // Assigning a new list refreshes the whole adapter.
    internal var collection: ArrayList<OpenCityModel> by Delegates.observable(arrayListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Defaults to a no-op, so taps do nothing until a listener is set; each row captures the
     * listener when it is bound, so a later replacement reaches only rows bound afterwards.
     */
    internal var clickListener: ((OpenCityModel) -> Unit) = { _ -> }

    class ViewHolder(val db: ItemCityBinding) : RecyclerView.ViewHolder(db.root) {

        fun bind(model: OpenCityModel, clickListener: ((OpenCityModel) -> Unit)) {
            db.model = model
            itemView.setOnClickListener {
                clickListener(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], clickListener)
    }
}
