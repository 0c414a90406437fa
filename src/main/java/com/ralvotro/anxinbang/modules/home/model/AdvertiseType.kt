/*
 * Maps each advertisement kind to its integer code: image is 1, video is 2.
 */
package com.ralvotro.anxinbang.modules.home.model

enum class AdvertiseType(val value: Int) {
    IMAGE(1),
    Video(2),
}
