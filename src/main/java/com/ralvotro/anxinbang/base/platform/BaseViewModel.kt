/*
 * Gives view models a reusable countdown, password encoding and upload and network helpers. A
 * single CountDownTimer reference is held. The setTime and setTimes variants replace it, startTime
 * clears the finished flag and starts it, and endTime or onCleared cancel it. Ticks publish the
 * remaining time to LiveData, and onFinish sets timeFinished to true. postImage compresses a file
 * on the activity's lifecycle scope, uploads it as multipart form data and reports the result
 * through a callback.
 */
package com.ralvotro.anxinbang.base.platform

import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.RSACrypt
import com.ralvotro.anxinbang.base.functional.getReadableFileSize
import com.ralvotro.anxinbang.modules.common.CommonApi
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Default countdown length of 60 seconds in milliseconds; setTime(min) multiplies it by the minute
 * count.
 */
private const val COUNTDOWN_TIME = 60000L
private const val ONE_SECOND = 1000L

abstract class BaseViewModel : ViewModel() {

    /**
     * The default timer counts 60 seconds with one tick per second; a tick with 42000 ms left
     * writes "42s" to timeSec and "00:42" to timeMin.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(COUNTDOWN_TIME, ONE_SECOND) {
        override fun onFinish() {
            _timeFinished.value = true
        }

        override fun onTick(millisUntilFinished: Long) {
            val time = millisUntilFinished / ONE_SECOND
            _timeSec.value = "${time}s"
            _timeMin.value = DateUtils.formatElapsedTime(time)
        }
    }
    private val _timeSec = MutableLiveData<String>()
    val timeSec = _timeSec
    private val _timeMin = MutableLiveData<String>()
    val timeMin = _timeMin
    private val _timeFinished = MutableLiveData<Boolean>()
    var timeFinished: LiveData<Boolean> = _timeFinished

    /**
     * Written only by timers built through setTimes.
     */
    val counter = MutableLiveData<String>()

    fun setTime(min: Int) {
        // For example, min = 5 gives 300000 ms. Ticks here write plain seconds without the "s"
        // suffix. The previous timer is not cancelled, so a running one keeps ticking into the
        // same LiveData.
        countDownTimer = object : CountDownTimer(COUNTDOWN_TIME * min, ONE_SECOND) {
            override fun onFinish() {
                _timeFinished.value = true
            }

            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished / ONE_SECOND
                _timeSec.value = "${time}"
                _timeMin.value = DateUtils.formatElapsedTime(time)
            }
        }
    }
    fun setTime(sec: Long) {
        // The duration is in milliseconds and goes straight to CountDownTimer.
        countDownTimer = object : CountDownTimer(sec, ONE_SECOND) {
            override fun onFinish() {
                _timeFinished.value = true
            }

            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished / ONE_SECOND
                _timeSec.value = "${time}"
                _timeMin.value = DateUtils.formatElapsedTime(time)
            }
        }
    }

    fun setTimes(sec: Long) {
        // Ticks go only to counter as formatted elapsed time; 125000 ms left gives "02:05".
        countDownTimer = object : CountDownTimer(sec, ONE_SECOND) {
            override fun onFinish() {
                _timeFinished.value = true
            }

            override fun onTick(millisUntilFinished: Long) {
                counter.value = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops pending ticks so no LiveData writes happen after the view model is cleared.
        countDownTimer?.cancel()
    }


    fun startTime() {
        // The flag is reset only when it was true, so observers see false before a restart; a flag
        // that was never set stays null.
        _timeFinished?.value?.let {
            if (it) {
                _timeFinished.value = false
            }
        }
        countDownTimer?.start()
    }

    fun endTime() {
        countDownTimer?.cancel()
    }

    fun encodePwd(pwd: String, key: LoginApi.KeyResponse): String {
        // Passes the hash and key fields of the given key response to RSACrypt.
        return RSACrypt.encode(pwd, key.hash, key.key)
    }

    fun postImage(
        activity: BaseActivity,
        file: File,
        dict: String,
        complete: ((Message.Content.Image?, IError?) -> Unit)?
    ) {
        // Runs on the activity's lifecycle scope, so the work is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            activity.showProgress()
            val compressedImageFile = try {
                Compressor.compress(activity, file)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops normally instead of being
                // treated as a compression failure.
                throw e
            } catch (e: Exception) {
                activity.hideProgress()
                // A compression failure reports neither an image nor an error to the caller.
                complete?.invoke(null, null)
                return@launch
            }
            getReadableFileSize(compressedImageFile.length())
            val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), compressedImageFile)
            // The file field carries the compressed bytes under their file name, and the path
            // field carries dict.
            val body = MultipartBody.Builder()
                .addFormDataPart("file", compressedImageFile.name, requestFile)
                .addFormDataPart("path", dict)
            val request = Request.Builder().url("https://api.example/x/apioss/image/upload")
                .post(body.build())
                .build()
            // The callback hides progress and passes err to handleFailure before forwarding both
            // values to complete.
            CommonApi.postImage(body.build()) { image, err ->
                activity.hideProgress()
                activity.handleFailure(err)
                complete?.invoke(image, err)
            }
        }
    }

    fun postAction(
        req: CommonApi.PostActionReq, complete: ((IError?) -> Unit)?
    ) {
        // The response payload is dropped; only the error reaches complete.
        CommonApi.postAction(req) { _, err ->
            complete?.invoke(err)
        }
    }

    fun getPayStatus(
        req: OrderApi.GetPayStatusReq, complete: (OrderApi.GetPayStatusRes?, IError?) -> Unit
    ) {
        OrderApi.getPayStatus(req) { res, error -> complete(res, error) }
    }
}
