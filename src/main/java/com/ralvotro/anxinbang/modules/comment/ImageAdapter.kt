/*
 * Shows a list of images in a RecyclerView, one ItemImageBinding row per ImageModel in collection.
 * Each bind puts the model into the row's binding, loads its url into the image with center crop,
 * and sends a tap on the row to itemClickListener with that model.
 */
package com.ralvotro.anxinbang.modules.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.base.extension.loadFromUrlWithCenterCrop
import com.ralvotro.anxinbang.databinding.ItemImageBinding
import com.ralvotro.anxinbang.modules.comment.model.ImageModel
import javax.inject.Inject
import kotlin.properties.Delegates

class ImageAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list redraws the rows; changing the current list in place does not
     * trigger the observer.
     */
    internal var collection: List<ImageModel> by Delegates.observable(listOf()) { _, _, _ -> notifyDataSetChanged() }
    internal var itemClickListener: (ImageModel) -> Unit = {}
    internal var imageClickListener: (String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemImageBinding.inflate(layoutInflater, parent, false)
        return ImageViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageViewHolder -> {
                // Only ImageViewHolder instances are bound; a holder of any other type is left
                // untouched.
                holder.bind(collection[position], itemClickListener)
            }
        }
    }

    class ImageViewHolder(val db: ItemImageBinding) : RecyclerView.ViewHolder(db.root) {
        fun bind(model: ImageModel, itemClickListener: (ImageModel) -> Unit) {
            db.model = model

            db.ivImage.loadFromUrlWithCenterCrop(model.url, 10)
            db.root.setOnClickListener { itemClickListener(model) }
            // Applies the model binding now, so a recycled row shows its new data before it is
            // drawn.
            db.executePendingBindings()
        }
    }
}
