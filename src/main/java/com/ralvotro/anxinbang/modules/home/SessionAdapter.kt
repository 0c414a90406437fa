package com.ralvotro.anxinbang.modules.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.loadFromUrl
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.databinding.ItemMessageBinding
import com.ralvotro.anxinbang.modules.message.model.ImageMessage
import com.ralvotro.anxinbang.modules.message.model.SingleGuardSession
import com.ralvotro.anxinbang.modules.message.model.SingleUserSession
import com.ralvotro.anxinbang.modules.message.model.TextMessage
import com.ralvotro.anxinbang.modules.message.viewmodel.SessionVm
import javax.inject.Inject

class SessionAdapter @Inject constructor() : RecyclerView.Adapter<SessionAdapter.ViewHolder>() {
    internal var collection: ArrayList<SessionVm> = ArrayList()
    internal var clickListener: (SessionVm) -> Unit = { _ -> }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws ClassCastException unless the parent's context is a LifecycleOwner. Each holder's
        // unRead observer stays registered against this owner.
        val owner = parent.context as LifecycleOwner
        val db =
            ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(db, owner)
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], clickListener)
    }

    class ViewHolder(private val db: ItemMessageBinding, val lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(db.root) {


        fun bind(vm: SessionVm, function: (SessionVm) -> Unit) {
            // Detach the observer of the previously bound item before rebinding
            db.vm?.unRead?.removeObservers(lifecycleOwner)
            db.vm = vm
            val model = vm.model
            // Invisible rather than gone, so the red dot keeps its space and the row layout does
            // not shift.
            db.vm?.unRead?.observe(lifecycleOwner, Observer {
                if (it) {
                    db.ivRed.visible()
                } else {
                    db.ivRed.invisible()
                }

            })
            // Other message types, and a null model or message, leave tvDetail unchanged.
            when (val message = model?.lastMessage) {
                is TextMessage -> {
                    db.tvDetail.text = message.content.text
                }
                is ImageMessage -> {
                    db.tvDetail.text = "[图片]"
                }
            }

            when (model) {
                is SingleUserSession -> {
                    db.ivAvatar.loadFromUrl(model.target.avatar, RequestOptions().circleCrop())
                    db.tvSys.text = model.target.nickname
                }
                is SingleGuardSession -> {
                    db.ivAvatar.loadFromUrl(model.target.avatar, RequestOptions().circleCrop())
                    db.tvSys.text = model.target.name
                }
            }
            // Clearing unRead first lets the observer hide the red dot before the callback runs.
            db.root.setOnClickListener {
                vm.unRead?.value = false
                function(vm)
            }
            // Applies the vm binding now rather than on the next frame, so a rebound row never
            // shows the previous item's data.
            db.executePendingBindings()
        }

    }
}
