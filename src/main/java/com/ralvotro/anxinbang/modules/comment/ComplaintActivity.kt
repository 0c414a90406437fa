/*
 * Lets the user file a complaint about an order, with a required text description and up to four
 * uploaded photos. The order arrives through DataCenter's shared intent map, read once in
 * createVM. Edits flow into vm.text, and photos are picked through Router.openPhoto and come back
 * in onActivityResult, which passes the first path to postImage for upload. Each successful upload
 * updates both vm.list and the photo layout. Submitting sends vm.list and the text through
 * vm.submitComplaint and closes the screen on success.
 */
package com.ralvotro.anxinbang.modules.comment

import android.Manifest
import android.content.Context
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
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.view.SelectPhotoLayout
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.model.ImageModel
import com.ralvotro.anxinbang.modules.comment.viewmodel.ComplaintVM
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.Matisse
import kotlinx.android.synthetic.main.activity_complaint.*
import java.io.File

class ComplaintActivity : BaseVMActivity<ComplaintVM>(R.layout.activity_complaint){

    override fun injectDI() = component.inject(this)

    /**
     * Registers the counter observers on the new ViewModel, then pulls the order model out of the
     * shared launch map.
     */
    override fun createVM() = ViewModelProvider(this, viewModelFactory)[ComplaintVM::class.java].apply {
        observe(imagesL){
            tv_image.text = "${it.size}/4"
        }
        observe(textL){
            tv_num.text = "${it.length}/200"
        }
        // Take the pending launch intent out of the shared map
        val intentMap = DataCenter.instance.intentMap
        // The key is the string form of the nested Intent class, so the launching screen must
        // store its Intent under this exact key. Removing the entry after reading means a later
        // launch cannot pick up a stale order.
        val intentKey = Intent::class.toString()
        val intent = intentMap[intentKey] as Intent?
        if (intent != null) {
            intentMap.remove(intentKey)
        }
        // If no Intent was stored or it has no orderDetail, model is left as it was, and a null
        // model makes the submit button do nothing past the empty-text check.
        intent?.orderDetail?.also {
            model = it
        }
    }

    override fun initializeData() {

    }

    override fun initializeView() {
        tv_normal.text = "投诉反馈"
        tv_normal.visible()

        // Only afterTextChanged does work. It copies the full text into vm.text on every edit.
        scrollFixedEditText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                s?.also {
                    vm.text = s.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        bn_complaint.setOnClickListener {
            hideFailure()
            // Validation reads the editor directly rather than vm.text.
            if (scrollFixedEditText.text.isNullOrEmpty()){
                showFailure("请填写投诉详情")
                return@setOnClickListener
            }

            // Without a model, the click ends silently with no progress or message.
            vm.model?.also {
                showProgress()
                // The image list is passed as it stands, newest upload first. Photos still
                // uploading are not waited for.
                vm.submitComplaint(CommentApi.ComplainOrderReq(type = 1,report_id = it.order_no,description = scrollFixedEditText.text.toString(),images = vm.list)){ e ->
                    hideProgress()
                    // A null error is taken as success, and the screen closes.
                    if (e == null){
                        finish()
                    }else{
                        handleFailure(e)
                    }
                }
            }
        }

        selectPhotoLayout.setOnSelectPhotoListener(object : SelectPhotoLayout.OnSelectPhotoClickListener{
            override fun onPhotoClick(view: ImageView, images: MutableList<String>, position: Int) {}

            override fun onPhotoDelete(view: ImageView, images: MutableList<String>, position: Int) {
                // Assumes vm.list and the photo layout hold the same images in the same order.
                // Both get the newest first, and only after a successful upload.
                vm.list.removeAt(position)
                vm.imagesL.value = vm.list
            }

            override fun onCameraSelect() {
                // The cap of four is checked against the layout's data, matching the "x/4"
                // counter. Reaching it shows a toast and opens no picker.
                if (selectPhotoLayout.data.size == 4){
                    showToast(this@ComplaintActivity, "小主~ 最多只能上传4张照片")
                    return
                }
                // A denied permission does nothing and shows no message, and errors from the
                // request are only printed.
                RxPermissions(this@ComplaintActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe({
                    if (it){
                        Router.openPhoto(this@ComplaintActivity,MimeType.ofImage())
                    }
                },{
                    it.printStackTrace()
                })

            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 11 is handled, and every other result is ignored.
        if (resultCode == RESULT_OK){
            when(requestCode){
                11 -> {
                    if (data == null){
                        showToast(this, "选择图片失败")
                        return
                    }
                    Matisse.obtainResult(data)
                    // Only the first selected path is uploaded, and an empty result list does
                    // nothing.
                    Matisse.obtainPathResult(data).takeIf { it.isNotEmpty() }?.also {
                        val f = File(it.first())
                        postImage(f)
                    }
                }
            }
        }
    }

    private fun postImage(file: File?){
        if (file == null){
            return
        }

        // If the upload returns no result, nothing is added and no message is shown.
        vm.postImage(this,file,"report"){
            r, e ->
            if (r != null){
                val imageModel = ImageModel().apply {
                    this.width = r.width
                    this.height = r.height
                    this.url = r.url
                }
                vm.list.add(0, imageModel)
                vm.imagesL.value = vm.list
                selectPhotoLayout.addFile(file)
            }
        }

    }

    /**
     * Any touch anywhere hides the soft keyboard whenever a view holds focus, then dispatches the
     * event normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null){
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus!!.getWindowToken(),0)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Carrier stored in DataCenter.instance.intentMap by the launching screen. It holds the order
     * that the complaint's report_id is taken from.
     */
    class Intent : BaseIntent() {
        var orderDetail : OrderDetailModel? = null
    }
}
