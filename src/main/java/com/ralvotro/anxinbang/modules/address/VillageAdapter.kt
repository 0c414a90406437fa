/*
 * Shows a list of village view models, each row toggling a checked or unchecked icon from the
 * item's checked LiveData. Assigning collection redraws the whole list, and binding moves a row's
 * observer from its previous item to the new one. Tapping a row marks its item checked and then
 * passes it to clickListener.
 */
package com.ralvotro.anxinbang.modules.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.databinding.ItemVillageBinding
import com.ralvotro.anxinbang.modules.address.viewmodel.VillageItemVM
import javax.inject.Inject
import kotlin.properties.Delegates

class VillageAdapter @Inject constructor(): RecyclerView.Adapter<VillageAdapter.ViewHolder>() {
    /**
     * Every assignment, even of an equal list, redraws all rows, so callers replace the list
     * instead of mutating it.
     */
    internal var collection: List<VillageItemVM> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var clickListener: (VillageItemVM) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemVillageBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false), parent.context as LifecycleOwner)

    override fun getItemCount(): Int = collection.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(collection[position], clickListener)

    class ViewHolder(private val db: ItemVillageBinding, val lifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder(db.root) {
        fun bind(vm: VillageItemVM, clickListener: (VillageItemVM) -> Unit) {
            // A recycled holder still observes its previous item, and removing that observer first
            // keeps the old item from flipping this row's icons.
            db.vm?.checked?.removeObservers(lifecycleOwner)
            db.vm = vm
            db.vm?.checked?.observe(lifecycleOwner, Observer {
                if (it == true) {
                    db.ivChecked.visible()
                    db.ivUnchecked.invisible()
                } else if (it == false) {
                    db.ivUnchecked.visible()
                    db.ivChecked.invisible()
                }
            })
            db.root.setOnClickListener { vm.checked.value = true;clickListener(vm) }
            // Applies the new vm at once rather than on the next frame.
            db.executePendingBindings()
        }
    }
}
