/*
 * Adapter that shows TaskModel entries as service tiles, each with an image, a mask image and a
 * name. Assigning collection redraws the whole list. clickListener is handed to each holder when
 * it is bound.
 */
package com.ralvotro.anxinbang.modules.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.inflate
import com.ralvotro.anxinbang.base.extension.loadFromUrl
import com.ralvotro.anxinbang.modules.home.model.TaskModel

import javax.inject.Inject

import kotlin.properties.Delegates

class ServicesAdapter @Inject constructor() : RecyclerView.Adapter<ServicesAdapter.ViewHolder>() {

    /**
     * Every assignment refreshes the whole list, even with an equal list. Assign on the main
     * thread.
     */
    internal var collection: List<TaskModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Defaults to a no-op. Each bind captures the value set at that moment.
     */
    internal var clickListener: (TaskModel) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_service)).apply {
            val height = parent.measuredHeight / 4
        }

    override fun getItemCount(): Int {
        // Caps the count at 12: a 20-item list shows 12 tiles, a 5-item list shows 5. Entries from
        // index 12 on are never bound.
        return if (collection.size >= 12) 12 else collection.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(collection[position], clickListener)


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The listener is set again on every bind, so a recycled view always reports its current
        // entity.
        fun bind(entity: TaskModel, clickListener: (TaskModel) -> Unit) {
            itemView.findViewById<ImageView>(R.id.iv_service)
                .loadFromUrl(entity.image_url)
            itemView.findViewById<ImageView>(R.id.iv_mask)
                .loadFromUrl(entity.mask)
            itemView.findViewById<TextView>(R.id.tv_service).text =
                entity.name
            itemView.setOnClickListener { clickListener(entity) }
        }
    }
}
