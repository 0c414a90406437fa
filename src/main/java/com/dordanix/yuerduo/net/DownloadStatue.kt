/*
 * Download outcome, Error or Success, each tagged with an integer value.
 */
package com.dordanix.yuerduo.net

enum class DownloadStatue(val value: Int) {
    Error(0),
    Success(1)
}
