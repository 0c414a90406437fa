package com.ralvotro.anxinbang.modules.pre

/**
 * CheckVersionReq.platform is a plain Int and does not take this enum.
 */
enum class VersionType (val value: Int) {
    ANDROID(0),
    IOS(1)
}
