/*
 * Adapter for a RecyclerView list of system-message view models; the owning screen fills
 * collection and sets clickListener, and each row then gets its view model, its text rendered as
 * rich text without images, and a formatted time. Holders are created with the parent's context
 * used as a LifecycleOwner.
 */
package com.ralvotro.anxinbang.modules.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.base.functional.getDateTimeToY
import com.ralvotro.anxinbang.databinding.ItemSysMsgBinding
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.viewmodel.SingleSysMsgVM
import com.zzhoujay.richtext.RichText
import javax.inject.Inject

class SysMsgAdapter  @Inject constructor() : RecyclerView.Adapter<SysMsgAdapter.ViewHolder>() {
    internal var collection: ArrayList<SingleSysMsgVM> = arrayListOf()
    internal var clickListener: (SingleSysMsgVM) -> Unit = {}

    class ViewHolder(private val db: ItemSysMsgBinding, val lifecycleOwner: LifecycleOwner) :
        RecyclerView.ViewHolder(db.root) {
        fun bind(vmSingle: SingleSysMsgVM, clickListener: (SingleSysMsgVM) -> Unit) {
            db.vm = vmSingle
            // Only Text content is rendered through RichText, and noImage(true) keeps inline
            // images from loading.
            if (vmSingle.model.content is Message.Content.Text) {
                RichText.from(vmSingle.model.content.text).noImage(true).into(db.tvContent)
            }
            db.tvTime.text = vmSingle.model.created_at.getDateTimeToY()
            db.root.setOnClickListener {
                clickListener(vmSingle)
            }
            // Runs the pending data-binding update at once, so the row shows the new view model
            // before it is measured.
            db.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast throws ClassCastException if the context is not a LifecycleOwner, for example a
        // plain application context.
        val owner = parent.context as LifecycleOwner
        val binding = ItemSysMsgBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, owner)
    }

    override fun getItemCount(): Int = collection.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes collection directly, so the list must not change without notifying the adapter.
        holder.bind(collection[position], clickListener)
    }
}
