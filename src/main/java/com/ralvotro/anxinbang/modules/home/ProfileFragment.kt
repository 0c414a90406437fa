/*
 * Shows the profile tab and keeps its header in step with the signed-in user. A LiveData observer
 * registered in createVM stores each user value on the view model's userInfo and fills in the name
 * and avatar. Click handlers read that cached userInfo to choose between the login screen and the
 * requested screen. Sharing opens a bottom sheet; each option first loads the configured share
 * image as a bitmap through Glide, then passes it to Share and closes the sheet.
 */
package com.ralvotro.anxinbang.modules.home

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.loadFromUrl
import com.ralvotro.anxinbang.base.platform.BaseVMFragment
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.share.Share
import com.ralvotro.anxinbang.modules.account.AboutUsActivity
import com.ralvotro.anxinbang.modules.account.AccountInfoActivity
import com.ralvotro.anxinbang.modules.address.UserAddressListVMActivity
import com.ralvotro.anxinbang.modules.comment.SuggestActivity
import com.ralvotro.anxinbang.modules.home.viewmodel.HomeViewModel
import com.ralvotro.anxinbang.modules.login.LoginActivity

class ProfileFragment : BaseVMFragment<HomeViewModel>(R.layout.fragment_profile) {

    /**
     * Inflates the same layout that is passed to the base constructor, without attaching it to
     * container, as onCreateView requires.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Account row: while vm.userInfo is null it opens the login screen, otherwise the account
        // info screen.
        requireView().findViewById<ConstraintLayout>(R.id.cl_profile_account)
            .setOnClickListener {
                // Every navigation goes through vmActivity?.let, so a click with no activity
                // attached does nothing.
                if (vm.userInfo == null) vmActivity?.let { it.startActivity(Intent(it, LoginActivity::class.java)) }
                else goToAccountInfoActivity()
            }

        // Address list uses the same login gate as the account row.
        requireView().findViewById<ConstraintLayout>(R.id.cl_profile_address).setOnClickListener {
            if (vm.userInfo == null) vmActivity?.let { it.startActivity(Intent(it, LoginActivity::class.java)) }
            else vmActivity?.let { it.startActivity(Intent(it, UserAddressListVMActivity::class.java)) }
        }
        // About us is the only row here that opens without a login check.
        requireView().findViewById<ConstraintLayout>(R.id.cl_about_us).setOnClickListener {
            vmActivity?.let { it.startActivity(Intent(it, AboutUsActivity::class.java)) }
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_profile_share).setOnClickListener {
            showShareBottom()
        }
        // Feedback uses the same login gate.
        requireView().findViewById<ConstraintLayout>(R.id.cl_profile_feedback).setOnClickListener {
            if (vm.userInfo == null) vmActivity?.let { it.startActivity(Intent(it, LoginActivity::class.java)) }
            else vmActivity?.let { it.startActivity(Intent(it, SuggestActivity::class.java)) }
        }
    }

    override fun initializeData() {
    }

    override fun initializeView() {
    }

    override fun injectDP() {
        // The safe call is followed by !!, so a null vmActivity or component throws instead of
        // skipping injection.
        vmActivity?.component!!.inject(this)
    }

    /**
     * The view model is scoped to this fragment. The observer uses the fragment as its lifecycle
     * owner, so it only gets values while the fragment is at least started. It writes through
     * requireView, which throws if no view exists when a value arrives.
     */
    override fun createVM() = with(ViewModelProvider(this, viewModelFactory)) {
        get(HomeViewModel::class.java).apply {
            DataCenter.getInstance().userL.observe(this@ProfileFragment, Observer {
                // Cached on the view model so the click handlers can check the user without asking
                // DataCenter again.
                userInfo = it
                if (it == null) {
                    requireView().findViewById<TextView>(R.id.tv_name).text =
                        null
                    requireView().findViewById<ImageView>(R.id.iv_avatar)
                        .loadFromUrl("")
                } else {
                    // A non-null user shows its nickname and loads its avatar cropped to a circle.
                    requireView().findViewById<TextView>(R.id.tv_name).text =
                        it.nickname
                    requireView().findViewById<ImageView>(R.id.iv_avatar)
                        .loadFromUrl(it.avatar, RequestOptions().circleCrop())
                }
            })
        }
    }

    fun goToAccountInfoActivity() {
        // The account is passed through DataCenter's shared intentMap, not through Intent extras.
        // It is keyed by the string form of the Intent class.
        val account = DataCenter.getInstance().user
        // newInstance uses reflection and needs a no-argument constructor.
        val intent = AccountInfoActivity.Intent::class.java.newInstance()
        DataCenter.getInstance().intentMap[AccountInfoActivity.Intent::class.toString()] =
            intent
        // The map holds this same object, so setting account after inserting it still reaches the
        // reader.
        intent.account = account
        vmActivity?.let { it.startActivity(Intent(it, AccountInfoActivity::class.java)) }
    }

    fun showShareBottom() {
        // Inflated with no parent because setContentView attaches it to the dialog below.
        val defaultAction = layoutInflater.inflate(R.layout.bottom_share, null)
        val dialog = BottomSheetDialog(vmActivity!!)
        // On show, finds the sheet container by its Material id and expands it so the whole share
        // layout is visible.
        dialog.setOnShowListener { _ ->
            val bottom: View? =
                dialog.findViewById(R.id.design_bottom_sheet)
            val behavior = if (bottom != null) {
                BottomSheetBehavior.from(bottom)
            } else {
                null
            } ?: throw NullPointerException()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val wechatShare = defaultAction.findViewById<View>(R.id.ll_wechat_share)
        val wechatMomentsShare =
            defaultAction.findViewById<View>(R.id.ll_wechat_moments_share)

        // The sheet is dismissed only inside the bitmap callback. If the image fails to load,
        // complete never runs and the sheet stays open.
        wechatShare.setOnClickListener {
            // This row passes 0 to Share and the other row passes 1; nothing else differs between
            // them.
            getBitMap { bitmap ->
                Share.shareToWeChat(bitmap, 0)
                dialog.dismiss()
            }
        }

        wechatMomentsShare.setOnClickListener {
            getBitMap { bitmap ->
                Share.shareToWeChat(bitmap, 1)
                dialog.dismiss()
            }
        }

        dialog.setContentView(defaultAction)
        dialog.show()
    }

    fun getBitMap(complete: (Bitmap) -> Unit) {
        // config and share may be null, and then a null model is passed to load.
        val config = DataCenter.getInstance().config
        val image = config?.share?.image
        // Glide is bound to the activity, not the fragment. submit() starts the load with no view
        // target.
        val requests = Glide.with(vmActivity!!)
        requests.asBitmap()
            .load(image)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    clearLater(requests, target)
                    // Returning false lets Glide continue its own failure handling.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // complete runs before the clear is posted. Once the clear runs, Glide may
                    // reuse the bitmap, so complete must finish with it first.
                    complete.invoke(resource)
                    clearLater(requests, target)
                    return false
                }
            }).submit()
    }

    private fun clearLater(
        requests: RequestManager,
        target: com.bumptech.glide.request.target.Target<Bitmap>?
    ) {
        // Clearing is posted to the main looper, so it runs after the listener callback has
        // returned, not inside it.
        Handler(Looper.getMainLooper()).post { requests.clear(target) }
    }
}
