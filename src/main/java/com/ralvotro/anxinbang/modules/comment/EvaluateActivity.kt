/*
 * Collects a service evaluation for an order and submits it as a comment: two sub-ratings, an
 * overall rating, free text and up to four uploaded photos. The order and a completion callback
 * arrive in an _Intent pulled from DataCenter when the activity is constructed, and createVM
 * copies that order into EvaluateVM. Picked photos return through onActivityResult and are
 * uploaded by postImage. The resulting image models pile up in vm.list, which the submit button
 * sends. Three rating bars keep each other in step, and two flags make them ignore changes caused
 * by their own updates.
 */
package com.ralvotro.anxinbang.modules.comment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.showToast
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseDBActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.view.SelectPhotoLayout
import com.ralvotro.anxinbang.databinding.ActivityEvaluateBinding
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.model.CommentModel
import com.ralvotro.anxinbang.modules.comment.model.ImageModel
import com.ralvotro.anxinbang.modules.comment.viewmodel.EvaluateVM
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import kotlinx.android.synthetic.main.activity_evaluate.*
import java.io.File

class EvaluateActivity : BaseDBActivity<EvaluateVM, ActivityEvaluateBinding>(R.layout.activity_evaluate) {
    // Flags that keep the rating listeners from reacting to each other's programmatic updates
    var beTotalSet = false
    var beOtherSet = false
    /**
     * Read once at construction and removed from the map, so the hand-off is consumed by this
     * instance. It stays null when nothing was registered under the class-name key.
     */
    val evaluateIntent: _Intent? = if (DataCenter.instance.intentMap[_Intent::class.toString()] !=
            null) DataCenter.instance.intentMap.remove(_Intent::class.toString()) as _Intent else null

    override fun injectDI() {
        component.inject(this)
    }

    /**
     * Copying the order into the view model matters because the submit button does nothing while
     * vm.model is null.
     */
    override fun createVM(): EvaluateVM {
        val evaluateVM = ViewModelProvider(this, viewModelFactory).get(EvaluateVM::class.java)
        evaluateIntent?.let { evaluateVM.model = it.model }
        return evaluateVM
    }

    override fun initializeData() {
    }

    private fun setSatisfaction(rating: Float?, tv: TextView?) {

        if (rating == null || tv == null) {
            return
        }
        // `when` takes the first matching range, and the ranges share their end points, so a
        // boundary value gets the lower label: 1.0 falls in 0f..1f, not 1f..2f.
        when (rating) {
            in 0f..1f -> tv.text = "非常差"
            in 1f..2f -> tv.text = "差"
            in 2f..3f -> tv.text = "一般"
            in 3f..4f -> tv.text = "满意"
            in 4f..5f -> tv.text = "非常满意"
        }

    }

    override fun initializeView() {
        tv_normal.visible()
        tv_normal.text = "评价服务"

        bn_evaluate.setOnClickListener {
            val model = vm.model ?: return@setOnClickListener
            showProgress()
            val comment = CommentModel()
            comment.task_name = model.task.name
            comment.content = scrollFixedEditText.text.toString()
            comment.images = vm.list
            val orderNo = model.order_no
            // toInt truncates half stars, so a rating of 4.5 is sent as 4.
            val service_star = rat_service.rating.toInt()
            val attitude_star = rat_att.rating.toInt()
            val taskType = 1
            val request = CommentApi.SubmitCommentReq(taskType, orderNo, service_star, attitude_star, comment)
            vm.submitComment(request) {

                hideProgress()
                // A null error means the submit succeeded. The caller's callback then gets the
                // order before the screen closes; otherwise the error goes to handleFailure and
                // the screen stays open.
                if (it == null) {
                    evaluateIntent?.complete?.invoke(vm.model)
                    finish()
                } else {
                    handleFailure(it)
                }
            }


        }

        selectPhotoLayout.setOnSelectPhotoListener(object : SelectPhotoLayout.OnSelectPhotoClickListener {
            override fun onPhotoDelete(view: ImageView, images: MutableList<String>, position: Int) {
                // Removing by the same position works because postImage inserts into vm.list at
                // the front, matching the layout's order.
                if (!vm.list.isNullOrEmpty()) {
                    vm.list.removeAt(position)
                }
            }

            override fun onPhotoClick(view: ImageView, images: MutableList<String>, position: Int) {
                if (images.isNullOrEmpty()) {
                    return
                }
                Router.openImage(
                        this@EvaluateActivity,
                        images[position])
            }

            override fun onCameraSelect() {
                // The four-photo limit counts what the layout shows, not vm.list.
                if (selectPhotoLayout.data.size == 4) {
                    showToast(this@EvaluateActivity, "小主~ 最多只能上传4张照片")
                } else {
                    RxPermissions(this@EvaluateActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe({
                                if (it) {
                                    val mimeTypes = MimeType.ofImage()
                                    Router.openPhoto(this@EvaluateActivity, mimeTypes, 1)
                                }
                            }, { e ->
                                e.printStackTrace()
                            }
                            )
                }
            }
        })

        initRatingBar()
    }

    private fun initRatingBar() {
        // A change made by the user on the overall bar is copied to both sub-bars. A change caused
        // by a sub-bar's averaging is swallowed here, and that clears beOtherSet.
        rat_total.setOnRatingBarChangeListener { ratingBar, star, fromUser ->
            if (beOtherSet) {
                beOtherSet = false
                return@setOnRatingBarChangeListener
            }
            setSatisfaction(star, tv_total)


            // The flag is raised only when the assignment really changes the value; a bar set to
            // its current rating fires no listener that could clear it. The attitude listener runs
            // during the next line and consumes the flag before it is reused for the service bar.
            beTotalSet = rat_att.rating != star
            rat_att.rating = star
            setSatisfaction(star, tv_attitude)

            beTotalSet = rat_service.rating != star
            rat_service.rating = star
            setSatisfaction(star, tv_service)
        }

        // A sub-bar change the user made recomputes the overall bar as the mean of both sub-bars.
        // For example, attitude 4 and service 2 give an overall of 3. beOtherSet stops the overall
        // bar's listener from pushing that mean back down.
        rat_att.setOnRatingBarChangeListener { ratingBar, star, fromUser ->
            if (beTotalSet) {
                beTotalSet = false
                return@setOnRatingBarChangeListener
            }
            beOtherSet = true
            setSatisfaction(star, tv_attitude)
            rat_total.rating = (star + rat_service.rating) / 2
            setSatisfaction(rat_total.rating, tv_total)

        }

        rat_service.setOnRatingBarChangeListener { ratingBar, star, fromUser ->
            if (beTotalSet) {
                beTotalSet = false
                return@setOnRatingBarChangeListener
            }
            beOtherSet = true
            setSatisfaction(star, tv_service)
            rat_total.rating = (star + rat_att.rating) / 2
            setSatisfaction(rat_total.rating, tv_total)

        }
    }


    override fun initializeDB() {
        db.vm = vm
    }


    var mPhotoFile: File? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (resultCode == Activity.RESULT_OK) {
            // Only the first picked path is uploaded, which fits the picker being opened for a
            // single image.
            if (requestCode == 11) {
                if (data == null) {
                    showToast(this, "选择图片失败")
                    return
                }
                Matisse.obtainResult(data)
                val result = Matisse.obtainPathResult(data)
                if (result.isNotEmpty()) {
                    postImage(File(result.first()))
                }
            } else if (requestCode == 22) {
                // This branch needs mPhotoFile to point to a file that exists; otherwise it shows
                // an error toast and uploads nothing.
                val file = mPhotoFile
                if (file == null || !file.exists()) {
                    showToast(this, "拍照失败")
                    return
                }
                postImage(file)

            }
        }
    }

    private fun postImage(file: File?) {
        if (file == null) {
            return
        }
        // The upload is tagged "comment", and only a returned image changes state; a callback that
        // carries an error leaves both lists untouched.
        vm.postImage(this, file, "comment") { image: Message.Content.Image?, e: IError? ->

            image?.let {
                val imageModel = ImageModel()
                imageModel.url = image.url
                imageModel.height = image.height
                imageModel.width = image.width
                vm.list.add(0, imageModel)
                // The server image and the local file both go first (the layout shows the newest
                // first), so list positions stay aligned for deletion. Nothing is added when no
                // image comes back.
                selectPhotoLayout.addFile(file)
            }
        }
    }

    /**
     * Hands the order over to this screen through DataCenter. Its inherited completion callback
     * receives the order once the comment has been submitted.
     */
    class _Intent : BaseCompleteIntent<OrderModel?>() {
        var model: OrderModel? = null
    }
}
