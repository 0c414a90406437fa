/*
 * Holds update-check fields: latest version, need and force flags, description, release time.
 */
package com.ralvotro.anxinbang.modules.pre.model

class VersionModel {
    var latest_version: String = ""
    var is_force_update: Boolean = false
    var is_need_update: Boolean = false
    var description: String = ""
    var release_at: Long = 0
}
