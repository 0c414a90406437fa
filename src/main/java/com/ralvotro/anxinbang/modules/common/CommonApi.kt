/*
 * Wraps the app's calls for uploading an image, logging a user action and binding the push
 * registration id to the user. Each call builds a Request from its body and the class to parse the
 * reply into, sets the endpoint, then sends it with upload or post. The parsed reply or an IError
 * goes to the callback. registerService reads the id from JPush before handing it to the private
 * bindRegisterId.
 */
package com.ralvotro.anxinbang.modules.common

import cn.jpush.android.api.JPushInterface

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.Request
import com.ralvotro.anxinbang.modules.App
import com.ralvotro.anxinbang.modules.message.model.Message

import okhttp3.RequestBody

class CommonApi {
    data class BindRegisterId(val registration_id: String)

    /**
     * Body of an action log entry. Numbers default to 0 and text to empty, and user_id, buvid and
     * user_name may also be set to null.
     */
    class PostActionReq{
        var action = 0
        var type = 0
        var user_id: Int? = 0
        var business = 0
        var platform = ""
        var build = ""
        var buvid: String? = ""
        var ip = ""
        var user_name: String? = ""
        var str_0 = ""
        var str_1 = ""
        var str_2 = ""
        var int_0 = 0
        var int_1 = 0
        var int_2 = 0
        var ctime = ""
        var extra_data = ""
    }

    companion object{
        fun postImage(req: RequestBody, complete: (Message.Content.Image?, IError?) -> Unit) {
            val request = Request(req, Message.Content.Image::class.java)
            request.setUrl("https://upload.service.example/x/oss/image/upload")
            // The same body goes both into the Request constructor and to upload.
            request.upload(req, complete)
        }

        fun postAction(req: PostActionReq, complete: (UseCase.None?, IError?) -> Unit) {
            val request = Request(req, UseCase.None::class.java)
            request.setUrl("https://api.service.example/x/v1/log/action")
            request.post(complete = complete)
        }

        fun registerService(complete: ((UseCase.None?, IError?) -> Unit)? = null){
            // App.app gives JPush the context it needs to look up this device's id.
            val registrationId = JPushInterface.getRegistrationID(App.app)
            bindRegisterId(BindRegisterId(registrationId), complete)
        }

        private fun bindRegisterId(req: BindRegisterId, complete: ((UseCase.None?, IError?) -> Unit)? = null) {
            val request = Request(req, UseCase.None::class.java)
            request.setUrl("https://api.service.example/x/api/user/jiguang/register")
            request.post(complete = complete)
        }
    }
}
