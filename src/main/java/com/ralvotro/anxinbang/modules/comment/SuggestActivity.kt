/*
 * Feedback screen where the user writes text, attaches photos and submits both through SuggestVM.
 * Typed text is mirrored into vm.text. Photos go from the picker through onActivityResult and
 * postImage, which uploads each file and prepends the result to vm.list and the photo layout.
 * vm.list is the shared state: the delete handler edits it and the submit button sends it. Changes
 * are republished through imagesL and textL, whose observers keep the two counters current.
 */
package com.ralvotro.anxinbang.modules.comment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.observe
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.showToast
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.view.SelectPhotoLayout
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.model.ImageModel
import com.ralvotro.anxinbang.modules.comment.viewmodel.SuggestVM
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import kotlinx.android.synthetic.main.activity_suggest.*
import java.io.File

class SuggestActivity :
    BaseVMActivity<SuggestVM>(R.layout.activity_suggest) {

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): SuggestVM {
        // The observers are registered when the view model is created, so the counters follow
        // every later emission: imagesL drives the photo count out of 4 and textL the character
        // count out of 200.
        return ViewModelProvider(this, viewModelFactory).get(SuggestVM::class.java).also {
            observe(it.imagesL) {
                tv_image.text = "${it.size}/4"
            }
            observe(it.textL) {
                tv_num.text = "${it.length}/200"
            }
        }
    }

    override fun initializeView() {
        tv_normal.text = "意见反馈"
        tv_normal.visible()

        scrollFixedEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the view model always holds the full current text
                // rather than a partial change.
                vm.text = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        bn_complaint.setOnClickListener {
            // Clears a failure left from an earlier attempt before validating again; empty text
            // stops the submit before any progress is shown.
            hideFailure()
            if (scrollFixedEditText.text.isNullOrEmpty()) {
                showFailure("请填写投诉详情")
                return@setOnClickListener
            }
            showProgress()
            val submitSuggestReq = CommentApi.SubmitSuggestReq(
                scrollFixedEditText.text.toString(),
                vm.list
            )
            // A null result in the callback means success and closes the screen, and any error
            // goes to handleFailure; progress is hidden on both paths.
            vm.submitSuggest(submitSuggestReq) {
                hideProgress()
                if (it == null) {
                    finish()
                } else {
                    handleFailure(it)
                }
            }
        }
        selectPhotoLayout.setOnSelectPhotoListener(object :
            SelectPhotoLayout.OnSelectPhotoClickListener {
            override fun onPhotoDelete(
                view: ImageView,
                images: MutableList<String>,
                position: Int
            ) {
                // position comes from the layout and indexes vm.list directly. Reassigning the
                // same list to imagesL still notifies observers, so the photo counter drops.
                vm.list.removeAt(position)
                vm.imagesL.value = vm.list

            }

            override fun onPhotoClick(
                view: ImageView,
                images: MutableList<String>,
                position: Int
            ) {
                // Guards the index lookup when the layout holds no images.
                if (images.isEmpty()) return
                Router.openImage(this@SuggestActivity, images[position])
            }

            override fun onCameraSelect() {
                // At most 4 photos can be attached
                if (selectPhotoLayout.getData().size == 4) {
                    showToast(this@SuggestActivity, "小主~ 最多只能上传4张照片")
                } else {
                    // The picker opens only when storage permission is granted; a denial does
                    // nothing, and an error from the request is only printed.
                    RxPermissions(this@SuggestActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe({
                            if (it) {
                                val mimeTypes = MimeType.ofImage()
                                Router.openPhoto(this@SuggestActivity, mimeTypes, 1)
                            }
                        }, {
                            it.printStackTrace()
                        })
                }
            }
        })
    }

    override fun initializeData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 11 is handled; a missing intent shows a toast
        // instead of reading results.
        if (resultCode == RESULT_OK && requestCode == 11) {
            if (data == null) {
                showToast(this, "选择图片失败")
                return
            }
            val uris = Matisse.obtainResult(data)
            val paths = Matisse.obtainPathResult(data)
            // Only the first selected path is uploaded; any further selections are dropped.
            if (paths.isNotEmpty()) {
                postImage(File(paths.first()))
            }
        }
    }

    private fun postImage(file: File?) {
        if (file == null) return
        // Only a non-null image changes state, so a failed upload leaves vm.list, the counter and
        // the layout untouched.
        vm.postImage(this, file, "suggest") { image, e ->
            if (image != null) {
                val imageModel = ImageModel().also {
                    it.width = image.width
                    it.height = image.height
                    it.url = image.url
                }
                // vm.list and the photo layout must stay in the same order, because onPhotoDelete
                // removes from vm.list by the layout's position: both take the newest first.
                vm.list.add(0, imageModel)
                vm.imagesL.value = vm.list
                selectPhotoLayout.addFile(file)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch while a view holds focus hides the soft keyboard. The event is then still
        // passed to super so normal touch handling continues.
        if (this.currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                this.currentFocus!!.windowToken,
                0
            )
        }
        return super.dispatchTouchEvent(ev)
    }

}
