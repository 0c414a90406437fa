/*
 * Shows a list of payment records in a RecyclerView, one row per PayInfoModel, inflated from
 * ItemPayinfoBinding and filled by PayInfoVH. Changes show up only when a new list is assigned to
 * collection, which redraws every row.
 */
package com.ralvotro.anxinbang.modules.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.base.functional.getDateTime
import com.ralvotro.anxinbang.databinding.ItemPayinfoBinding
import com.ralvotro.anxinbang.modules.order.model.PayInfoModel
import javax.inject.Inject
import kotlin.properties.Delegates

class PayInfoAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The observer ignores the old and new values and refreshes all rows on every assignment, even
     * when the same list is set again.
     */
    internal var collection: List<PayInfoModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * There is only one row type, so viewType is ignored. attachToParent is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val db = ItemPayinfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PayInfoVH(db)
    }

    override fun getItemCount(): Int = collection.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates PayInfoVH, so this check passes for every holder
        // this adapter makes.
        if (holder is PayInfoVH) {
            holder.bind(collection[position])
        }
    }

    class PayInfoVH(private val db: ItemPayinfoBinding) : RecyclerView.ViewHolder(db.root) {
        fun bind(model: PayInfoModel) {

            db.model = model
            // The time text is set by hand after the model is assigned, formatting payment_at with
            // the pattern MM-dd HH:mm through getDateTime.
            db.tvTime.text = model.payment_at.getDateTime("MM-dd HH:mm")

            // Applies the pending bindings now instead of on the next frame, so a recycled row
            // does not briefly show the previous record.
            db.executePendingBindings()
        }
    }
}
