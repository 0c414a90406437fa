/*
 * Shows a list of orders in a RecyclerView, picking one of ten row layouts from each order's
 * status and wiring the row and any action button to callbacks the caller supplies.
 * getItemViewType maps a status to a layout resource ID. onCreateViewHolder turns that ID into the
 * matching binding and holder. onBindViewHolder then hands the order and the right callbacks to
 * that holder's bind. Because the layout ID serves as the view type, the two switches have to list
 * the same IDs, and the collection and six callback properties are shared state set by the caller
 * and read at bind time.
 */
package com.ralvotro.anxinbang.modules.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.databinding.ItemOrderCancledBinding
import com.ralvotro.anxinbang.databinding.ItemOrderCancledWithBnBinding
import com.ralvotro.anxinbang.databinding.ItemOrderCompletedBinding
import com.ralvotro.anxinbang.databinding.ItemOrderNotServiceBinding
import com.ralvotro.anxinbang.databinding.ItemOrderRefundedBinding
import com.ralvotro.anxinbang.databinding.ItemOrderRefundingBinding
import com.ralvotro.anxinbang.databinding.ItemOrderServicingBinding
import com.ralvotro.anxinbang.databinding.ItemOrderUnevaluatedBinding
import com.ralvotro.anxinbang.databinding.ItemOrderUnpaidBinding
import com.ralvotro.anxinbang.databinding.ItemOrderUnreceivedBinding
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import java.util.ArrayList
import javax.inject.Inject

/**
 * The constructor takes no arguments, so the injector can build the adapter; its list and
 * callbacks are filled in afterwards.
 */
class OrderAdapter @Inject constructor(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly. The adapter never calls any
     * notify method itself, so after changing or replacing the list the caller has to notify
     * RecyclerView. Otherwise positions can run past the list.
     */
    internal var collection = ArrayList<OrderModel>()

    /**
     * Each callback defaults to a no-op, so rows bound before the caller assigns one ignore taps.
     * The current value is passed into bind and captured there, so a newly assigned callback only
     * reaches rows bound after the assignment.
     */
    internal var itemClickListener: (OrderModel) -> Unit = { _ -> }
    internal var payClickListener: (OrderModel) -> Unit = { _ -> }
    internal var againClickListener: (OrderModel) -> Unit = { _ -> }
    internal var contactListener: (OrderModel) -> Unit = { _ -> }
    internal var evaluateListener: (OrderModel) -> Unit = { _ -> }
    internal var addRewardListener: (OrderModel) -> Unit = { _ -> }

    /**
     * One row per order, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return collection.size
    }

    /**
     * The returned layout resource ID doubles as the view type, letting onCreateViewHolder switch
     * on it directly. Checks run top to bottom and the first matching status wins.
     */
    override fun getItemViewType(position: Int): Int {
        val current = collection[position]
        val status = current.status
        // A cancelled order gets the layout with the again button only when is_again_order is
        // true. For example, status CANCEL with is_again_order false yields item_order_cancled.
        if (status == OrderStatus.CANCEL.value) {
            //已取消
            return if (current.is_again_order) {
                //再来一单
                R.layout.item_order_cancled_with_bn
            } else {
                R.layout.item_order_cancled
            }
        }
        if (status == OrderStatus.COMPLETED.value) {
            //已完成
            return R.layout.item_order_completed
        }
        if (status == OrderStatus.UNSERVICED.value) {
            //未服务
            return R.layout.item_order_not_service
        }
        if (status == OrderStatus.SERVICING.value) {
            //服务中
            return R.layout.item_order_servicing
        }
        // URGE_ORDER and UNRECEIVED share item_order_unreceived, so both kinds of order get
        // UnReceivedVH and its add-reward button.
        if (status == OrderStatus.URGE_ORDER.value) {
            //催单
            return R.layout.item_order_unreceived
        }
        if (status == OrderStatus.UNRECEIVED.value) {
            //未接单
            return R.layout.item_order_unreceived
        }
        if (status == OrderStatus.UNPAID.value) {
            //未付款
            return R.layout.item_order_unpaid
        }
        if (status == OrderStatus.UNCOMMENTED.value) {
            //未评价
            return R.layout.item_order_unevaluated
        }
        if (status == OrderStatus.REFUNDING.value) {
            //退款中
            return R.layout.item_order_refunding
        }
        if (status == OrderStatus.REFUNDED.value) {
            //已退款
            return R.layout.item_order_refunded
        }
        // Any status not matched above falls back to the plain cancelled layout, which has no
        // again button.
        return R.layout.item_order_cancled
    }

    /**
     * Every branch inflates with attachToParent false, because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.item_order_cancled -> {
                val binding = ItemOrderCancledBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CanceledVH(binding)
            }
            R.layout.item_order_cancled_with_bn -> {
                val binding = ItemOrderCancledWithBnBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CanceledBnVH(binding)
            }
            R.layout.item_order_completed -> {
                val binding = ItemOrderCompletedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CompletedVH(binding)
            }
            R.layout.item_order_not_service -> {
                val binding = ItemOrderNotServiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return NotServiceVH(binding)
            }
            R.layout.item_order_refunded -> {
                val binding = ItemOrderRefundedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ReFundedVH(binding)
            }
            R.layout.item_order_refunding -> {
                val binding = ItemOrderRefundingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ReFundingVH(binding)
            }
            R.layout.item_order_servicing -> {
                val binding = ItemOrderServicingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ServicingVH(binding)
            }
            R.layout.item_order_unevaluated -> {
                val binding = ItemOrderUnevaluatedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return UnEvaluatedVH(binding)
            }
            R.layout.item_order_unpaid -> {
                val binding = ItemOrderUnpaidBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return UnPaidVH(binding)
            }
            R.layout.item_order_unreceived -> {
                val binding = ItemOrderUnreceivedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return UnReceivedVH(binding)
            }
            else -> {
                val binding = ItemOrderCancledWithBnBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CanceledBnVH(binding)
            }
        }
    }

    /**
     * Dispatch goes by holder class, not by view type. Each holder gets the row callback plus the
     * one callback meant for its button. Example: an UNPAID order maps to item_order_unpaid and is
     * created as UnPaidVH. Here it receives payClickListener, which its pay button invokes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws IndexOutOfBoundsException if position lies past the list, as can happen when the
        // list changed without RecyclerView being notified.
        val current = collection[position]
        if (holder is CanceledBnVH) {
            //已取消
            holder.bind(current, itemClickListener, againClickListener)
        } else if (holder is CanceledVH) {
            //已取消
            holder.bind(current, itemClickListener, againClickListener)
        } else if (holder is UnReceivedVH) {
            //催单
            holder.bind(current, itemClickListener, addRewardListener)
        } else if (holder is CompletedVH) {
            //已完成
            holder.bind(current, itemClickListener, againClickListener)
        } else if (holder is NotServiceVH) {
            //未服务
            holder.bind(current, itemClickListener, contactListener)
        } else if (holder is ServicingVH) {
            //服务中
            holder.bind(current, itemClickListener, contactListener)
        } else if (holder is UnEvaluatedVH) {
            //未评价
            holder.bind(current, itemClickListener, evaluateListener)
        } else if (holder is UnPaidVH) {
            //未付款
            holder.bind(current, itemClickListener, payClickListener)
        } else if (holder is ReFundedVH) {
            //已退款
            holder.bind(current, itemClickListener, againClickListener)
        } else if (holder is ReFundingVH) {
            //退款中
            holder.bind(current, itemClickListener, againClickListener)
        }
    }

    /**
     * Binding sets the model variable, then replaces the click handlers left on the recycled views
     * with closures over this order, so a tap reports the order currently displayed.
     */
    class NotServiceVH(val db: ItemOrderNotServiceBinding)
        : RecyclerView.ViewHolder(db.root) {
        fun bind(model: OrderModel,
                 itemClickListener: (OrderModel) -> Unit,
                 contactListener: (OrderModel) -> Unit) {
            db.model = model
            db.root.setOnClickListener {
                itemClickListener(model)
            }
            db.bnContact.setOnClickListener {
                contactListener(model)
            }
            // Applies the new model immediately instead of on the next frame, so a recycled row
            // does not briefly show the previous order's data.
            db.executePendingBindings()
        }
    }

    /**
     * Same wiring as NotServiceVH: a row tap goes to the first callback and bnContact goes to the
     * second.
     */
    class ServicingVH(val db: ItemOrderServicingBinding)
        : RecyclerView.ViewHolder(db.root) {
        fun bind(model: OrderModel,
                 itemClickListener: (OrderModel) -> Unit,
                 contactListener: (OrderModel) -> Unit) {
            db.model = model
            db.root.setOnClickListener {
                itemClickListener(model)
            }
            db.bnContact.setOnClickListener {
                contactListener(model)
            }
            db.executePendingBindings()
        }
    }

    /**
     * The adapter passes againClickListener as the third argument, so bnAgain here triggers the
     * again callback whatever the parameter is named.
     */
    class CompletedVH(val db: ItemOrderCompletedBinding)
        : RecyclerView.ViewHolder(db.root) {
        fun bind(model: OrderModel,
                 itemClickListener: (OrderModel) -> Unit,
                 contactListener: (OrderModel) -> Unit) {
            db.model = model
            db.root.setOnClickListener {
                itemClickListener(model)
            }
            db.bnAgain.setOnClickListener {
                contactListener(model)
            }
            db.executePendingBindings()
        }
    }

    /**
     * Only the root view gets a click handler, so this row offers a tap on the order and no button
     * action.
     */
    class CanceledVH(val db: ItemOrderCancledBinding)
        : RecyclerView.ViewHolder(db.root) {
        fun bind(model: OrderModel,
                 itemClickListener: (OrderModel) -> Unit,
                 contactListener: (OrderModel) -> Unit) {
            db.model = model
            db.root.setOnClickListener {
                itemClickListener(model)
            }
            db.executePendingBindings()
        }
    }

    /**
     * Used for cancelled orders with is_again_order set and for any unrecognised view type.
     * bnAgain receives the third argument, which the adapter supplies as againClickListener.
     */
    class CanceledBnVH(val db: ItemOrderCancledWithBnBinding)
        : RecyclerView.ViewHolder(db.root) {
        fun bind(model: OrderModel,
                 itemClickListener: (OrderModel) -> Unit,
                 contactListener: (OrderModel) -> Unit) {
            db.model = model
            db.root.setOnClickListener {
                itemClickListener(model)
            }
            db.bnAgain.setOnClickListener {
                contactListener(model)
            }
            db.executePendingBindings()
        }
    }

    /**
     * bnPay hands this order to the pay callback, while a tap anywhere else on the row still goes
     * to itemClickListener.
     */
    class UnPaidVH(val db: ItemOrderUnpaidBinding)
        : RecyclerView.ViewHolder(db.root) {
        fun bind(model: OrderModel,
                 itemClickListener: (OrderModel) -> Unit,
                 payClickListener: (OrderModel) -> Unit) {
            db.model = model
            db.root.setOnClickListener {
                itemClickListener(model)
            }
            db.bnPay.setOnClickListener {
                payClickListener(model)
            }
            db.executePendingBindings()
        }
    }

    /**
     * The comment button bnComment is the one that sends the order to evaluateListener.
     */
    class UnEvaluatedVH(val db: ItemOrderUnevaluatedBinding)
        : RecyclerView.ViewHolder(db.root) {
        fun bind(model: OrderModel,
                 itemClickListener: (OrderModel) -> Unit,
                 evaluateListener: (OrderModel) -> Unit) {
            db.model = model
            db.root.setOnClickListener {
                itemClickListener(model)
            }
            db.bnComment.setOnClickListener {
                evaluateListener(model)
            }
            db.executePendingBindings()
        }
    }

    /**
     * Shared by URGE_ORDER and UNRECEIVED orders. bnAddPay passes the order to addRewardListener.
     */
    class UnReceivedVH(val db: ItemOrderUnreceivedBinding)
        : RecyclerView.ViewHolder(db.root) {
        fun bind(model: OrderModel,
                 itemClickListener: (OrderModel) -> Unit,
                 addRewardListener: (OrderModel) -> Unit) {
            db.model = model
            db.root.setOnClickListener {
                itemClickListener(model)
            }
            db.bnAddPay.setOnClickListener {
                addRewardListener(model)
            }
            db.executePendingBindings()
        }
    }

    /**
     * Refunding orders still expose bnAgain, which the adapter wires to againClickListener.
     */
    class ReFundingVH(val db: ItemOrderRefundingBinding)
        : RecyclerView.ViewHolder(db.root) {
        fun bind(model: OrderModel,
                 itemClickListener: (OrderModel) -> Unit,
                 againClickListener: (OrderModel) -> Unit) {
            db.model = model
            db.root.setOnClickListener {
                itemClickListener(model)
            }
            db.bnAgain.setOnClickListener {
                againClickListener(model)
            }
            db.executePendingBindings()
        }
    }

    /**
     * Same wiring as ReFundingVH, applied to the refunded layout's binding.
     */
    class ReFundedVH(val db: ItemOrderRefundedBinding)
        : RecyclerView.ViewHolder(db.root) {
        fun bind(model: OrderModel,
                 itemClickListener: (OrderModel) -> Unit,
                 againClickListener: (OrderModel) -> Unit) {
            db.model = model
            db.root.setOnClickListener {
                itemClickListener(model)
            }
            db.bnAgain.setOnClickListener {
                againClickListener(model)
            }
            db.executePendingBindings()
        }
    }
}
