/*
 * Renders a chat conversation in a RecyclerView, picking one of four row layouts by whether the
 * current user sent the message and whether it holds text or an image. getItemViewType returns a
 * layout resource id, onCreateViewHolder inflates the matching binding and holder for that id, and
 * onBindViewHolder hands each holder the MessageVM at that position plus the callbacks its row
 * uses. The two sender holders also observe the message's status LiveData through the hosting
 * context's lifecycle, swapping between a progress bar and a resend icon. Callers fill collection
 * and assign the click callbacks; the adapter only reads them.
 */
package com.ralvotro.anxinbang.modules.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.loadFromUrl
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.databinding.ItemReceiverBinding
import com.ralvotro.anxinbang.databinding.ItemReceiverImageBinding
import com.ralvotro.anxinbang.databinding.ItemSenderImageBinding
import com.ralvotro.anxinbang.databinding.ItemSenderTextBinding
import com.ralvotro.anxinbang.modules.message.model.ImageMessage
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.model.TextMessage
import com.ralvotro.anxinbang.modules.message.viewmodel.MessageState
import com.ralvotro.anxinbang.modules.message.viewmodel.MessageVM
import java.util.ArrayList
import javax.inject.Inject

class ChatAdapter
@Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Backing list read by adapter position. Nothing in this class calls the notify methods, so
    // code that replaces or changes this list must notify the adapter itself.
    internal var collection: ArrayList<MessageVM> = arrayListOf()
    // Each callback defaults to an empty lambda, so taps on rows bound before the host assigns one
    // do nothing, with no null checks needed.
    internal var avatarClickListener: ((MessageVM) -> Unit) = {}
    internal var resendClickListener: ((MessageVM) -> Unit) = {}
    // Receives the image URL rather than the view model.
    internal var imageClickListener: ((String) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The hosting context must implement LifecycleOwner, as a ComponentActivity does;
        // otherwise this cast throws ClassCastException. Every holder shares this owner for its
        // status observers, so they follow the screen's lifecycle, not the row's.
        val lifecycleOwner = parent.context as LifecycleOwner
        // viewType is the layout id chosen by getItemViewType, which only returns these four ids;
        // any other value still gets the sender text row.
        return when (viewType) {
            R.layout.item_receiver -> {
                ReceiverViewHolder(ItemReceiverBinding.inflate(LayoutInflater.from(parent.context), parent, false), lifecycleOwner)
            }
            R.layout.item_receiver_image -> {
                ReceiverViewHolderImage(ItemReceiverImageBinding.inflate(LayoutInflater.from(parent.context), parent, false), lifecycleOwner)
            }
            R.layout.item_sender_image -> {
                SenderViewHolderImage(ItemSenderImageBinding.inflate(LayoutInflater.from(parent.context), parent, false), lifecycleOwner)
            }
            R.layout.item_sender_text -> {
                SenderHolder(ItemSenderTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), lifecycleOwner)
            }
            else -> SenderHolder(ItemSenderTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), lifecycleOwner)
        }
    }

    // Dispatches on the holder's class. Each bind takes only the callbacks its row offers: avatar
    // taps exist only on receiver rows and image taps only on image rows.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vm = collection[position]
        if (holder is SenderHolder) {
            holder.bind(vm, resendClickListener)
        } else if (holder is ReceiverViewHolder) {
            holder.bind(vm, avatarClickListener, resendClickListener)
        } else if (holder is SenderViewHolderImage) {
            holder.bind(vm, resendClickListener, imageClickListener)
        } else if (holder is ReceiverViewHolderImage) {
            holder.bind(vm, avatarClickListener, resendClickListener, imageClickListener)
        }

    }

    override fun getItemCount(): Int = collection.size

    // The layout id doubles as the view type. Example: isSelf true with type equal to
    // Message.Type.image.value gives R.layout.item_sender_image, which onCreateViewHolder turns
    // into SenderViewHolderImage; a received message of an unknown type falls back to
    // R.layout.item_receiver.
    override fun getItemViewType(position: Int): Int {

        val model = collection[position].model
        if (model.isSelf) {
            return when (model.type) {
                Message.Type.text.value -> {
                    R.layout.item_sender_text
                }
                Message.Type.image.value -> {
                    R.layout.item_sender_image
                }
                else -> {
                    R.layout.item_sender_text
                }
            }
        } else {
            val model = collection[position].model
            return when (model.type) {
                Message.Type.text.value -> {
                    R.layout.item_receiver
                }
                Message.Type.image.value -> {
                    R.layout.item_receiver_image
                }
                else -> {
                    R.layout.item_receiver
                }
            }
        }
    }

    class SenderHolder(private val db: ItemSenderTextBinding, val lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(db.root) {
        fun bind(vm: MessageVM, resendClickListener: ((MessageVM) -> Unit)) {
            // Holders are recycled, so an observer left on the previous message's status would
            // keep toggling this row's icons whenever that message changed. Clearing the incoming
            // message too keeps a rebind of the same message from stacking a second observer.
            db.vm?.model?.status?.removeObservers(lifecycleOwner)
            vm.model.status.removeObservers(lifecycleOwner)
            db.vm = vm
            db.vm?.let {
                if (it.shouldShowTime) {
                    db.tvTime.visible()
                    db.tvTime.text = it.timeString
                } else db.tvTime.invisible()
            }

            db.vm?.model?.let {
                if (it is TextMessage) {
                    // Only a TextMessage sets the text; the sender branches below load the avatar
                    // circle-cropped for both sender kinds.
                    db.textContent.text = it.content.text
                }
                when (it.sender) {
                    is Message.Sender.User -> {
                        db.ivSender.loadFromUrl((it.sender as Message.Sender.User).avatar, RequestOptions().circleCrop())
                    }
                    is Message.Sender.Guard -> {
                        db.ivSender.loadFromUrl((it.sender as Message.Sender.Guard).avatar, RequestOptions().circleCrop())
                    }
                }
            }

            // LiveData hands the latest value to a new observer once the owner is active, so the
            // icons match the current state right after binding. pending shows the progress bar,
            // failure shows ivChat for a resend tap, succuss hides both, and any other value
            // leaves them unchanged.
            db.vm?.model?.status?.observe(lifecycleOwner, Observer {
                when (it) {
                    MessageState.pending -> {
                        db.ivChat.invisible()
                        db.pbChat.visible()
                    }
                    MessageState.failure -> {
                        db.pbChat.invisible()
                        db.ivChat.visible()
                    }
                    MessageState.succuss -> {
                        db.ivChat.invisible()
                        db.pbChat.invisible()
                    }
                    else -> {}
                }
            })


            // Captures the vm given to this bind, so a recycled row always resends the message it
            // now shows.
            db.ivChat.setOnClickListener {
                resendClickListener(vm)
            }
            // Setting a listener, even an empty one, makes the root clickable, so it replaces any
            // earlier listener and absorbs taps on the row.
            db.root.setOnClickListener {

            }
            db.executePendingBindings()
        }

    }

    // Received text row: time, text and avatar. It registers no status observer; tapping the
    // avatar passes the bound message to avatarClickListener.
    class ReceiverViewHolder(private val db: ItemReceiverBinding, val lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(db.root) {

        fun bind(vmSingle: MessageVM, avatarClickListener: ((MessageVM) -> Unit), resendClickListener: ((MessageVM) -> Unit)) {
            db.vm = vmSingle
            db.vm?.let {
                if (it.shouldShowTime) {
                    db.tvTime.visible()
                    db.tvTime.text = it.timeString
                } else db.tvTime.invisible()
            }
            val model = db.vm?.model
            if (model is TextMessage) {
                db.textContent.text = model?.content?.text
            }
            // Binding the sender to a local val lets each branch smart-cast it to read avatar; a
            // null model or any other sender kind loads nothing.
            when (val sender = model?.sender) {
                is Message.Sender.User -> {
                    db.ivReceiver.loadFromUrl(sender?.avatar, RequestOptions().circleCrop())
                }
                is Message.Sender.Guard -> {
                    db.ivReceiver.loadFromUrl(sender?.avatar, RequestOptions().circleCrop())
                }
                else -> {

                }
            }
            db.root.setOnClickListener {

            }
            db.ivReceiver.setOnClickListener {
                avatarClickListener(vmSingle)
            }

            db.executePendingBindings()
        }

    }

    // Image row for messages the current user sent, with the same status handling and resend icon
    // as SenderHolder.
    class SenderViewHolderImage(private val db: ItemSenderImageBinding, val lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(db.root) {
        fun bind(vm: MessageVM, resendClickListener: ((MessageVM) -> Unit), imageClickListener: (String) -> Unit) {
            // Drops every observer this owner holds on the previous and the incoming message's
            // status. Binding the same message again therefore leaves only one observer.
            db.vm?.model?.status?.removeObservers(lifecycleOwner)
            vm.model.status.removeObservers(lifecycleOwner)
            db.vm = vm
            db.vm?.let {
                if (it.shouldShowTime) {
                    db.tvTime.visible()
                    db.tvTime.text = it.timeString
                } else db.tvTime.invisible()
            }

            db.vm?.model?.let {
                if (it is ImageMessage) {
                    // Loads the image using the width and height stored on the message content.
                    db.imageContent.loadFromUrl((it.content.url), it.content.width, it.content.height)
                    // The lambda parameter is named _ so that it inside still means the message
                    // model, whose content.url the tap reports.
                    db.imageContent.setOnClickListener { _ ->
                        imageClickListener(it.content.url)
                    }
                }

                when (it.sender) {
                    is Message.Sender.User -> {
                        db.ivSender.loadFromUrl((it.sender as Message.Sender.User).avatar, RequestOptions().circleCrop())
                    }
                    is Message.Sender.Guard -> {
                        db.ivSender.loadFromUrl((it.sender as Message.Sender.Guard).avatar, RequestOptions().circleCrop())
                    }
                }
                // This is the same LiveData cleared at the top of bind, because db.vm was set to
                // vm before this point.
                it.status.observe(lifecycleOwner, Observer {
                    when (it) {
                        MessageState.pending -> {
                            db.ivChat.invisible()
                            db.pbChat.visible()
                        }
                        MessageState.failure -> {
                            db.pbChat.invisible()
                            db.ivChat.visible()
                        }
                        MessageState.succuss -> {
                            db.ivChat.invisible()
                            db.pbChat.invisible()
                        }
                        else -> {}
                    }
                })
            }
            db.ivChat.setOnClickListener {
                resendClickListener(vm)
            }
            db.root.setOnClickListener {

            }

            db.executePendingBindings()
        }

    }

    // Image row for received messages: time, image, and avatar with tap callbacks, and no status
    // observer.
    class ReceiverViewHolderImage(private val db: ItemReceiverImageBinding, val lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(db.root) {

        fun bind(vmSingle: MessageVM, avatarClickListener: ((MessageVM) -> Unit), resendClickListener: ((MessageVM) -> Unit), imageClickListener: (String) -> Unit) {
            db.vm = vmSingle

            db.vm?.let {
                if (it.shouldShowTime) {
                    db.tvTime.visible()
                    db.tvTime.text = it.timeString
                } else db.tvTime.invisible()
            }

            val model = db.vm?.model
            // The is-check smart-casts model, so content.url, width and height are read directly;
            // for other message kinds imageContent and its listener are left untouched.
            if (model is ImageMessage) {
                db.imageContent.loadFromUrl(model.content.url, model.content.width, model.content.height)
                db.imageContent?.setOnClickListener {
                    imageClickListener.invoke(model.content.url)
                }
            }
            when (val sender = model?.sender) {
                is Message.Sender.User -> {
                    db.ivReceiver.loadFromUrl(sender?.avatar, RequestOptions().circleCrop())
                }
                is Message.Sender.Guard -> {
                    db.ivReceiver.loadFromUrl(sender?.avatar, RequestOptions().circleCrop())
                }
                else -> {

                }
            }
            db.root.setOnClickListener {

            }
            // Rebinding replaces this listener, so a tap always reports the message currently
            // bound.
            db.ivReceiver.setOnClickListener {
                avatarClickListener(vmSingle)
            }

            db.executePendingBindings()
        }

    }
}
