/*
 * Shows a list of address item view models, one row each, and keeps each row's checked and
 * unchecked icons in step with the item's checkedL LiveData. The owner fills collection and
 * assigns the three callbacks. The adapter calls no notify method itself. At bind time each row
 * passes its own item to a callback when the default area, edit or delete control is tapped.
 */
package com.ralvotro.anxinbang.modules.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.databinding.ItemUserAddressBinding
import com.ralvotro.anxinbang.modules.address.viewmodel.UserAddressItemVM
import javax.inject.Inject

class UserAddressAdapter @Inject constructor(): RecyclerView.Adapter<UserAddressAdapter.ViewHolder>() {

    /**
     * Read directly by getItemCount and onBindViewHolder, so row positions index into this list in
     * order.
     */
    internal var collection = arrayListOf<UserAddressItemVM>()
    /**
     * No-op defaults let bind wire every control even if the owner never assigns a callback.
     */
    internal var defaultClickListener: (UserAddressItemVM) -> Unit = { _ -> }
    internal var delClickListener: (UserAddressItemVM) -> Unit = { _ -> }
    internal var editClickListener: (UserAddressItemVM) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast throws if the parent's context is not a LifecycleOwner. Row observers then live
        // as long as that owner, not as long as the row.
        val lifecycleOwner = parent.context as LifecycleOwner
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemUserAddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, lifecycleOwner)
    }

    override fun getItemCount() = collection.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = collection[position]
        // Listeners are read at bind time, so reassigning one only reaches rows bound afterwards.
        holder.bind(item, defaultClickListener, delClickListener, editClickListener)
    }

    class ViewHolder(
        val db: ItemUserAddressBinding,
        val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(db.root) {

        fun bind(
            vm: UserAddressItemVM,
            clickListener: (UserAddressItemVM) -> Unit,
            delClickListener: (UserAddressItemVM) -> Unit,
            editClickListener: (UserAddressItemVM) -> Unit
        ) {
            // Detaches the previously bound item's observers so its later changes no longer toggle
            // this recycled row's icons.
            db.vm?.checkedL?.removeObservers(lifecycleOwner)
            db.vm = vm
            // Drop observers from a previous bind before observing the recycled item's state
            vm.checkedL.removeObservers(lifecycleOwner)
            vm.checkedL.observe(lifecycleOwner, object : Observer<Boolean> {
                // A null value matches neither branch and leaves both icons as they were.
                override fun onChanged(isDefault: Boolean?) {
                    if(isDefault == true) {
                        itemView.findViewById<ImageView>(R.id.iv_address_checked).visible()
                        itemView.findViewById<View>(R.id.iv_address_unchecked).invisible()
                    } else if(isDefault == false) {
                        itemView.findViewById<View>(R.id.iv_address_unchecked).visible()
                        itemView.findViewById<ImageView>(R.id.iv_address_checked).invisible()
                    }
                }
            })

            // Each lambda captures this bind's item, and rebinding replaces the listener, so taps
            // always report the row's current item.
            db.llUserDefault.setOnClickListener { clickListener(vm) }
            db.tvAddressEdit.setOnClickListener { editClickListener(vm) }
            db.tvAddressDel.setOnClickListener { delClickListener(vm) }
        }
    }
}
