/*
 * Shows comments in a RecyclerView, binding each row through ItemCommentBinding with a formatted
 * date, optional text and a nested image list. Setting collection redraws the whole list.
 * onBindViewHolder passes the adapter's two click callbacks into each row, where a row tap reports
 * the CommentModel and an image tap reports that image's url.
 */
package com.ralvotro.anxinbang.modules.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.getDateTime
import com.ralvotro.anxinbang.databinding.ItemCommentBinding
import com.ralvotro.anxinbang.modules.comment.model.CommentModel
import javax.inject.Inject
import kotlin.properties.Delegates

class CommentAdapter
@Inject
constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Every assignment, even of an equal list, calls notifyDataSetChanged for a full refresh.
    internal var collection: List<CommentModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var itemClickListener: (model: CommentModel) -> Unit = { _ -> }
    internal var imageClickListener: (url: String) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecurityViewHolder {
        val db = ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SecurityViewHolder(db)
    }

    override fun getItemCount(): Int = collection.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check only guards the cast; onCreateViewHolder always returns a
        // SecurityViewHolder.
        if (holder is SecurityViewHolder) {
            holder.bind(collection[position], itemClickListener, imageClickListener)
        }
    }

    class SecurityViewHolder(val db: ItemCommentBinding) : RecyclerView.ViewHolder(db.root) {
        fun bind(model: CommentModel, itemClickListener: (model: CommentModel) -> Unit,
                 imageClickListener: (url: String) -> Unit) {
            db.model = model
            db.tvTime.text = model.created_at.getDateTime("yyyy-MM-dd")
            when {
                model.content.isNullOrEmpty() -> db.tvComment.invisible()
                else -> db.tvComment.visible()
            }
            when {
                model.images.isNullOrEmpty() -> db.rvImg.invisible()
                else -> db.rvImg.visible()
            }
            // A new ImageAdapter is built on every bind, so a recycled row never keeps the
            // previous comment's images or listener.
            val adapter = ImageAdapter()
            adapter.collection = model.images
            db.rvImg.adapter = adapter
            adapter.itemClickListener = {
                imageClickListener(it.url)
            }
            db.root.setOnClickListener {

                itemClickListener(model)
            }
            // Applies pending data-binding changes immediately so a recycled row does not briefly
            // show the previous comment's model.
            db.executePendingBindings()
        }
    }
}
