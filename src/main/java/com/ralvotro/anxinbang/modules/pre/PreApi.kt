package com.ralvotro.anxinbang.modules.pre

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.Request
import com.ralvotro.anxinbang.modules.pre.model.ConfigsModel

class PreApi {

    companion object {
        /**
         * This is the single shared instance. The class keeps no state between calls.
         */
        val instance = PreApi()
    }

    /**
     * complete receives the parsed ConfigsModel together with an IError.
     */
    fun loadConfigs(req: UseCase.None, complete: (ConfigsModel?, IError?) -> Unit) {
        val request = Request(req, ConfigsModel::class.java)
        request.url = "https://api.app.example/x/api/platform/get/configs"
        request.get(complete)
    }

    /**
     * platform defaults to 1 and bundle_id to an empty string.
     */
    data class CheckVersionReq(var version: String, var platform: Int = 1, var bundle_id: String = "")

    /**
     * This is sent as a POST, while loadConfigs uses GET.
     */
    fun checkVersion(req: CheckVersionReq, complete: (VersionMode?, IError?) -> Unit) {
        val request = Request(req, VersionMode::class.java)
        request.url = "https://api.app.example/x/api/platform/check/version"
        request.post(complete)
    }
}
