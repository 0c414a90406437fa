/*
 * Holds the app's session state in one shared instance and persists each piece as its own
 * SharedPreferences file. Companion update/read pairs mostly store values as Gson JSON; user,
 * token, location and address also go through `MutableLiveData`. Their setters write to disk first
 * and then publish, and their getters use the LiveData value or fall back to disk. Setting `user`
 * picks its default address, which in turn loads tasks into `defaultTasks`. `login` stores the
 * fetched user and starts the gateway and push registration, and `logoutLocal` clears stored state
 * and routes to login.
 */
package com.ralvotro.anxinbang.base.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.gateway.Gateway
import com.ralvotro.anxinbang.base.gateway.websocket.IWebSocket
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.modules.App
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.common.CommonApi
import com.ralvotro.anxinbang.modules.home.api.HomeApi
import com.ralvotro.anxinbang.modules.home.model.TaskModel
import com.ralvotro.anxinbang.modules.login.LoginActivity
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.pre.model.ConfigsModel

class DataCenter {

    companion object {

        @JvmField
        val instance = DataCenter()
        fun getInstance() = instance

        /**
         * Builds the intent by reflection, so `T` needs an accessible no-argument constructor; the
         * new object replaces any earlier one stored under the same class key.
         */
        inline fun <reified T:BaseIntent> createIntent(): T {
            val intent = T::class.java.newInstance()
            instance.intentMap[T::class.toString()] = intent
            return intent
        }

        /**
         * Consumes the entry, so a second call for the same type returns null until `createIntent`
         * runs again.
         */
        inline fun <reified T:BaseIntent> getIntent(): T? {
            val intent = instance.intentMap[T::class.toString()] as T?
            if (intent != null) {
                instance.intentMap.remove(T::class.toString())
                return intent
            }
            return null
        }

        /**
         * Gson turns a null location into the text "null", which `readLocation` parses back to
         * null, so passing null effectively clears it. `commit()` writes synchronously on the
         * calling thread; with no `App.context` nothing is saved.
         */
        fun updateLocation(location: BDLocationImp.Location?) {
            val preference = App.context?.getSharedPreferences("location", Context.MODE_PRIVATE)?.edit()
            val json = Gson().toJson(location)
            json?.let {
                preference?.putString("location", json)
                preference?.commit()
            }
        }

        fun readLocation(): BDLocationImp.Location? {
            val preference = App.context?.getSharedPreferences("location", Context.MODE_PRIVATE)
            val json = preference?.getString("location", null)
            // Null when nothing was stored or `App.context` is not yet available.
            if (json == null) return null
            else return Gson().fromJson(json, BDLocationImp.Location::class.java)
        }

        /**
         * The token is stored as plain text, not JSON; a null token removes the key, so
         * `readeToken` then returns null.
         */
        fun updateToken(token: String?) {
            val preference = App.context?.getSharedPreferences("token", Context.MODE_PRIVATE)?.edit()
            preference?.putString("token", token)
            preference?.commit()
        }

        fun readeToken(): String? {
            val preference = App.context?.getSharedPreferences("token", Context.MODE_PRIVATE)
            val token = preference?.getString("token", null)
            return token
        }

        fun updateDefaultAddress(model: AddressModel?) {
            val preference = App.context?.getSharedPreferences("defaultAddress", Context.MODE_PRIVATE)?.edit()
            val json = Gson().toJson(model)
            json?.let {
                preference?.putString("defaultAddress", json)
                preference?.commit()
            }
        }

        fun readDefaultAddress(): AddressModel? {
            val preference = App.context?.getSharedPreferences("defaultAddress", Context.MODE_PRIVATE)
            val json = preference?.getString("defaultAddress", null)
            if (json == null) return null
            else return Gson().fromJson(json, AddressModel::class.java)
        }

        fun updateUser(user: LoginApi.UserResponse?) {
            val preference = App.context?.getSharedPreferences("user", Context.MODE_PRIVATE)?.edit()
            val json = Gson().toJson(user)
            json?.let {
                preference?.putString("user", json)
                preference?.commit()
            }
        }

        fun readUser(): LoginApi.UserResponse? {
            val preference = App.context?.getSharedPreferences("user", Context.MODE_PRIVATE)
            val json = preference?.getString("user", null)
            if (json == null) return null
            else return Gson().fromJson(json, LoginApi.UserResponse::class.java)
        }

        fun updateKey(key: LoginApi.KeyResponse?) {
            val preference = App.context?.getSharedPreferences("key", Context.MODE_PRIVATE)?.edit()
            val json = Gson().toJson(key)
            json?.let {
                preference?.putString("key", json)
                preference?.commit()
            }
        }

        fun readKey(): LoginApi.KeyResponse? {
            val preference = App.context?.getSharedPreferences("key", Context.MODE_PRIVATE)
            val json = preference?.getString("key", null)
            if (json == null) return null
            else return Gson().fromJson(json, LoginApi.KeyResponse::class.java)
        }

        /**
         * A null argument is ignored, so the guide flag cannot be cleared through `isGuided =
         * null`.
         */
        fun updateGuide(isGuided: Boolean?) {
            if (isGuided == null) return
            val preference = App.context?.getSharedPreferences("guide", Context.MODE_PRIVATE)?.edit()
            preference?.putBoolean("guide", isGuided)
            preference?.commit()
        }

        fun readGuide(): Boolean? {
            val preference = App.context?.getSharedPreferences("guide", Context.MODE_PRIVATE)
            // Yields false when the flag was never written; null only when there is no context.
            val isGuided = preference?.getBoolean("guide", false)
            return isGuided
        }

        fun updateConfigs(model: ConfigsModel?) {
            // A null model leaves the previously saved config untouched.
            if (model == null) return
            val preference = App.context?.getSharedPreferences("config", Context.MODE_PRIVATE)?.edit()
            val json = Gson().toJson(model)
            json?.let {
                preference?.putString("config", json)
                preference?.commit()
            }
        }

        fun readConfigs(): ConfigsModel? {
            val preference = App.context?.getSharedPreferences("config", Context.MODE_PRIVATE)
            val json = preference?.getString("config", null)
            if (json == null) return null
            else return Gson().fromJson(json, ConfigsModel::class.java)
        }

        /**
         * The string is saved as JSON (quoted), which `readUserAgent` undoes with `fromJson`; null
         * is ignored.
         */
        fun updateUserAgent(info: String?) {
            if (info == null) return
            val preference = App.context?.getSharedPreferences("userAgent", Context.MODE_PRIVATE)?.edit()
            val json = Gson().toJson(info)
            json?.let {
                preference?.putString("userAgent", json)
                preference?.commit()
            }
        }

        fun readUserAgent(): String? {
            val preference = App.context?.getSharedPreferences("userAgent", Context.MODE_PRIVATE)
            val json = preference?.getString("userAgent", null)
            if (json == null) return null
            else return Gson().fromJson(json, String::class.java)
        }

        fun updateInvitedCode(code: String?) {
            val preference = App.context?.getSharedPreferences("invited_code", Context.MODE_PRIVATE)?.edit()
            val json = Gson().toJson(code)
            json?.let {
                preference?.putString("invited_code", json)
                preference?.commit()
            }
        }

        fun readInvitedCode(): String? {
            val perference = App.context?.getSharedPreferences("invited_code", Context.MODE_PRIVATE)
            val json = perference?.getString("invited_code", null)
            if (json == null) return null
            return Gson().fromJson(json, String::class.java)
        }

        /**
         * The flag is kept as JSON text ("true", "false" or "null") rather than with `putBoolean`,
         * and `readIsInvitedCode` parses it back.
         */
        fun updateIsInvitedCode(b: Boolean?) {
            val prefrence = App.context?.getSharedPreferences("is_set_invited_code", Context.MODE_PRIVATE)?.edit()
            val json = Gson().toJson(b)
            json?.let {
                prefrence?.putString("is_set_invited_code", json)
                prefrence?.commit()
            }
        }

        fun readIsInvitedCode(): Boolean? {
            val perference = App.context?.getSharedPreferences("is_set_invited_code", Context.MODE_PRIVATE)
            val json = perference?.getString("is_set_invited_code", null)
            if (json == null) return null
            return Gson().fromJson(json, Boolean::class.java)
        }
    }

    /**
     * Keys are `KClass.toString()` of the intent type, written by `createIntent` and removed by
     * `getIntent`.
     */
    var intentMap = hashMapOf<String, Any>()

    var taskList: ArrayList<TaskModel> = arrayListOf()
    /**
     * Starts as an empty list; it becomes null if a task load returns no response.
     */
    var defaultTasksL = MutableLiveData<ArrayList<TaskModel>>(arrayListOf())
    var tokenL = MutableLiveData<String>()
    var userL = MutableLiveData<LoginApi.UserResponse>()
    var defaultAddressL = MutableLiveData<AddressModel>(null)
    var locationL = MutableLiveData<BDLocationImp.Location>(null)

    /**
     * Seeds user and default address from disk when the singleton is created. Token and location
     * LiveData start empty, so their getters read disk until first set.
     */
    init {

        val user = readUser()
        userL.value = user
        val defaultAddress = readDefaultAddress()
        defaultAddressL.value = defaultAddress
    }

    // 同步 LiveData 和 本地
    var location get() : BDLocationImp.Location? {
        // A null LiveData value falls through to the stored copy.
        return locationL.value ?: readLocation()
    } set(value) {
        updateLocation(value)
        locationL.value = value
    }

    var token get() : String? {
        return tokenL.value ?: readeToken()
    } set(value) {
        updateToken(value)
        tokenL.value = value
    }

    var user get() : LoginApi.UserResponse? {
        return userL.value ?: readUser()
    } set(value) {
        // Persist, then publish, then derive the default address from the new user. For an address
        // list [A(false), B(true), C(true)], B wins because the loop stops at the first default. A
        // non-empty list with no default leaves `defaultAddress` unchanged; a null or empty list
        // clears it.
        updateUser(value)
        userL.value = value
        val address_list = user?.address_list
        if (address_list != null && !address_list.isEmpty()) {
            for (address in address_list) {
                if (address.is_default_address) {
                    defaultAddress = address
                    break
                }
            }
        }else defaultAddress = null
    }

    var defaultAddress get(): AddressModel? {
        return defaultAddressL.value ?: readDefaultAddress()
    } set(value) {
        // For a non-null address the tasks for its `village.point_id` are requested, and
        // `defaultTasks` is replaced with the response list, or null on failure. Setting null does
        // not touch `defaultTasks`.
        updateDefaultAddress(value)
        defaultAddressL.value = value
        value?.let {
            loadTasks(it.village.point_id, complete = { res, error ->
                defaultTasks = res?.list
            })
        }
    }

    /**
     * Kept in memory only; nothing here is written to disk.
     */
    var defaultTasks get(): ArrayList<TaskModel>? {
        return defaultTasksL.value
    } set(value) {
        defaultTasksL.value = value
    }

    /**
     * Config, invite flag, invite code, user agent and guide flag have no LiveData; each read and
     * write goes straight to preferences.
     */
    var config get(): ConfigsModel? {
        return readConfigs()
    } set(value) {
        updateConfigs(value)
    }

    var isSetInvitedCode get(): Boolean? {
        // Absent or null stored values read as false, so this getter never returns null.
        return readIsInvitedCode() ?: false
    } set(value) {
        updateIsInvitedCode(value)
    }

    var invitedCode get(): String? {
        return readInvitedCode()
    } set(value) {
        updateInvitedCode(value)
    }

    var userAgent get(): String {
        // Returns an empty string when no user agent was saved.
        return readUserAgent() ?: ""
    } set(value) {
        updateUserAgent(value)
    }

    var isGuided get(): Boolean?{
        return readGuide()
    }set(value) {
        updateGuide(value)
    }

    // userCenter
    fun login(complete: ((LoginApi.UserResponse?, IError?) -> Unit)?=null) {
        // On error the stored user is left as it was and only the callback runs. On success the
        // user is stored first, which triggers the address and task cascade, before the gateway
        // starts and the callback fires.
        LoginApi.loadUserInfo { res, error ->
            if (error != null) {
                complete?.invoke(res, error)
            } else {
                user = res
                didLogin()
                complete?.invoke(res, error)
            }
        }
    }

    /**
     * Runs only after a successful user load in `login`.
     */
    private fun didLogin() {
        // 连接事件中心 并上传数据
        Gateway.instance.start()
        // 注册推送
        CommonApi.registerService()
    }

    /**
     * Local state is cleared only if the server logout succeeds; on failure the activity shows the
     * error and the session stays. The progress indicator is hidden in both cases.
     */
    fun logout(activity: BaseActivity) {
        activity.showProgress()
        LoginApi.logOut { res, error ->
            if (error == null) {
                logoutLocal(activity as Activity)
            } else {
                activity.handleFailure(error)
            }
            activity.hideProgress()
        }
    }

    // 本地清除登录信息
    fun logoutLocal(activity: Activity) {
        // Nulling `user` already clears the default address through its setter; the explicit
        // `defaultAddress = null` below writes null again. `isSetInvitedCode = null` stores
        // "null", which reads back as false.
        user = null
        token = null
        defaultAddress = null
        location = null
        isSetInvitedCode = null
        invitedCode = null
        // 更新推送
        CommonApi.registerService()
        MessageManager.instance.clear()
        IWebSocket.instance.clear()
        // Opens home, then starts login on top of it and finishes the current activity.
        Router.openHomeActivity(activity)
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }

    // serviceCenter
    fun loadTasks(point_id: Int, complete: ((HomeApi.ServiceResponse?, IError?) -> Unit)? = null) {
        // Passes the response or error straight through; with no callback the result is dropped.
        val req = HomeApi.ServiceReq(point_id)
        HomeApi.loadServices(req) { res, e ->
            complete?.invoke(res, e)
        }
    }

    // order
    fun getOrderDetail(no: String, complete: ((OrderDetailModel?, IError?) -> Unit)?=null) {
        // Passes the order detail or error straight through to the optional callback.
        val req = OrderApi.GetOrderDetailReq(no)
        OrderApi.getOrderDetail(req) { model, error ->
            complete?.invoke(model, error)
        }
    }

    fun sendInvitedCode(req: LoginApi.SendInvitedCodeReq, complete: ((IError?) -> Unit)?) {
        // Only the error reaches the caller; the response body is discarded.
        LoginApi.sendInvitedCode(req) { res, err ->
            complete?.invoke(err)
        }
    }

}
