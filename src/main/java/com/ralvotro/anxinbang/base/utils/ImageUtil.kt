package com.ralvotro.anxinbang.base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

object ImageUtil {

    /**
     * Opens the camera to write a photo into a new file under the app's external pictures folder
     * "anxingbang" (the cache folder when there is no external storage); the result comes back to
     * the activity under [requestCode]. Returns the file the photo goes to.
     */
    fun takePhoto(activity: Activity, requestCode: Int): File {
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { File(it, "anxingbang") }
            ?: activity.cacheDir
        dir.mkdirs()
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
        return file
    }
}
