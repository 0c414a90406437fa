package com.ralvotro.anxinbang.modules.pre

/**
 * This is the result of PreApi.checkVersion. Every field has a default value.
 */
class VersionMode {
    var latest_version: String = ""
    var description: String = ""
    var download_url: String = ""
    var release_at: Int = 0
    var is_need_update: Boolean = false
    var is_force_update: Boolean = false
}
