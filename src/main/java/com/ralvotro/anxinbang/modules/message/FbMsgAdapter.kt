/*
 * Binds each SingleFbVM in a mutable collection to an item row, showing its time and text content
 * and passing taps on the order area to clickListener. The owning activity replaces or appends to
 * the collection directly and then calls notifyDataSetChanged.
 */
package com.ralvotro.anxinbang.modules.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.base.functional.getDateTimeToM
import com.ralvotro.anxinbang.databinding.ItemFbMsgBinding
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.viewmodel.SingleFbVM
import com.zzhoujay.richtext.RichText
import javax.inject.Inject

class FbMsgAdapter @Inject constructor(): RecyclerView.Adapter<FbMsgAdapter.ViewHolder>() {

    internal var collection = arrayListOf<SingleFbVM>()

    /**
     * Defaults to a no-op so rows can be bound before a listener is set.
     */
    internal var clickListener: (SingleFbVM) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Requires the parent's context to be a LifecycleOwner, such as the hosting activity; any
        // other context makes this cast throw.
        val lifecycleOwner = parent.context as LifecycleOwner // no safe
        val binding = ItemFbMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FbMsgAdapter.ViewHolder(binding, lifecycleOwner)
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], clickListener)
    }

    class ViewHolder(private val db: ItemFbMsgBinding, val lifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder(db.root) {

        fun bind(vm: SingleFbVM, clickListener: (SingleFbVM) -> Unit) {
            db.vm = vm
            val fb = vm.model
            // Rows whose model is null still get the vm and click listener, only without time or
            // content.
            if (fb != null) {

                // The content must be Text; any other Content subtype throws ClassCastException
                // here.
                val text = fb.content as Message.Content.Text
                db.tvTime.text = fb.created_at.toLong().getDateTimeToM()
                RichText.fromMarkdown(text.text).into(db.tvContent)
                db.tvContent.text = text.text

            }
            db.llOrder.setOnClickListener {
                clickListener(vm)
            }

            // Applies the new vm at once so a recycled row does not briefly show the previous
            // item.
            db.executePendingBindings()
        }
    }
}
