/*
 * Gathers stand-alone Android helpers: clipboard read and write, human-readable sizes, a blocking
 * HTTP download that reports progress through LiveData, app-private file creation, APK install
 * through a content Uri, version and user-agent strings, bitmap compression to a size cap, an MD5
 * request signature and Java serialization round trips. The functions share no state. installApk
 * relies on getFileUri, and getUserAgent relies on getAppVersionCode. getSign relies on getTreeMap
 * and encodeMd5, in a fixed order: flatten the JSON into a sorted map, add the fixed entries,
 * build the query string, then hash it.
 */
package com.ralvotro.anxinbang.base.functional

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.dordanix.yuerduo.net.DownloadStatue

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.TreeMap
import kotlin.math.log10
import kotlin.math.pow

/**
 * Returns the first clip item coerced to text, or null when there is no primary clip, it has no
 * items, or the item yields no text.
 */
fun readFromClipboard(context: Context): String? {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)?.let { clipboard ->
        clipboard.primaryClip?.run {
            if (itemCount > 0) {
                getItemAt(0)?.coerceToText(context)?.let {
                    return it.toString()
                }
            }
        }
    }
    return null
}

/**
 * Replaces the primary clip with a plain-text clip labelled "text", so the previous clip content
 * is lost.
 */
fun copyToClipboard(context: Context, value: String){
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText("text", value)
    clipboardManager.setPrimaryClip(clip)
}

/**
 * Picks the unit from the base-1024 logarithm: for 1536, log10(1536)/log10(1024) ≈ 1.06 truncates
 * to 1, and 1536/1024 = 1.5 gives "1.5 KB". A size of 1 byte gives index 0 and "1 B".
 */
fun getReadableFileSize(size: Long): String? {
    // Zero and negative sizes return a bare "0" with no unit, which also keeps log10 away from
    // non-positive input.
    if (size <= 0)
        return "0"
    var units = arrayOf("B", "KB", "MB", "GB", "TB")
    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
    // The pattern groups thousands and keeps at most one decimal, dropping a trailing zero, so
    // 2048 bytes shows as "2 KB".
    return DecimalFormat("#,##0.#").format(
        size / 1024.0.pow(digitGroups.toDouble())
    ) + " " + units[digitGroups]
}

/**
 * Runs synchronously on the caller's thread and reports through postValue, so it can be called off
 * the main thread. The status LiveData only ever receives Success here. Nothing is posted when the
 * response code is not 200 or when an exception propagates.
 */
fun downloadFile(
    url: String,
    file: File,
    statueL: MutableLiveData<DownloadStatue?>,
    processL: MutableLiveData<String>
) {

    val url = URL(url)
    val conn: HttpURLConnection?
    var inputStream: InputStream? = null
    var fileOutputStream: FileOutputStream? = null
    conn = url.openConnection() as HttpURLConnection
    conn.requestMethod = "GET"
    // The connection is opened before the try block, so a failure to connect propagates before any
    // stream exists.
    conn.connect()
    try {
        inputStream = conn.inputStream
        // contentLength is -1 when the server sends no length, which is why progress is posted
        // only for a positive total.
        val totalLength: Int = conn.contentLength
        fileOutputStream = FileOutputStream(file)
        val buffer = ByteArray(10240)
        var len = 0
        var finishLen = 0
        if (conn.responseCode == 200) {
            while (len != -1) {
                len = inputStream.read(buffer)
                if (len == -1) {
                    break
                }
                finishLen += len
                fileOutputStream.write(buffer, 0, len)
                // Progress is the running byte count over the total as a percentage with one
                // decimal: 5120 of 10240 bytes gives "50.0%".
                val result = String.format("%.1f", finishLen * 1.0f / totalLength * 100)
                if (totalLength > 0) processL.postValue("$result%")
            }
            // The finally block closes both streams again, so they are released even when reading
            // or writing throws.
            fileOutputStream.flush()
            fileOutputStream.close()
            inputStream?.close()
            statueL.postValue(DownloadStatue.Success)
        }
    } finally {
        fileOutputStream?.close()
        inputStream?.close()
    }
}

/**
 * Creates only the folder under the app-specific external files directory; the returned File is
 * not created on disk. Returns null when that directory is unavailable.
 */
fun createFile(context: Context, folderName: String, fileName: String): File? {
    val externalFilesDir = context.getExternalFilesDir(null)
    if (externalFilesDir != null) {
        val file = File(externalFilesDir, folderName)
        file.mkdirs()
        return File(file, fileName)
    }
    return null
}

/**
 * Opens the APK with the package-archive MIME type through the Uri from getFileUri and grants the
 * receiving activity read access; both API branches set the same flag.
 */
fun installApk(context: Context, file: File) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(getFileUri(context, file), "application/vnd.android.package-archive")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.packageManager.canRequestPackageInstalls()
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    } else {
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    // Uses request code 0 and flags 0; send() launches the install activity immediately.
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
    pendingIntent.send()
}

/**
 * From Android N on, returns a FileProvider content Uri under the authority packageName +
 * ".fileprovider", which needs a provider declared with that authority; older versions get a plain
 * file Uri.
 */
fun getFileUri(context: Context, file: File): Uri? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )
    } else Uri.fromFile(file)
}

fun getAppVersionName(context: Context): String {
    return context.packageManager.getPackageInfo(context.packageName, 0).versionName
}

fun getAppVersionCode(context: Context): Int {
    return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}

/**
 * Fills the template with the integer version code (not the version name), the device model or an
 * empty string, the SDK level and a fixed scale of 3.
 */
fun getUserAgent(context: Context) = run {
    String.format(
        "anxinbang/%s (model:%s; os:Android %s; scale:%s)",
        getAppVersionCode(context),
        Build.MODEL ?: "",
        Build.VERSION.SDK_INT,
        3
    )
}

/**
 * 将bitmap压缩成不超过指定大小的byteArray
 * @param maxKb 目标单位是kb，默认为32kb
 */
fun bitmapToByteArray(bitmap: Bitmap, maxKb: Int = 32): ByteArray {
    // Starts with a lossless PNG encode. If that exceeds maxKb * 1024 bytes, it re-encodes as JPEG
    // at quality 100, 90 and so on down to 20.
    val outputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
    var option = 100
    // The loop stops once the size fits, or after the quality-20 pass leaves option at 10, so the
    // returned bytes can still exceed the cap. With the default of 32, the cap is 32768 bytes.
    while (outputStream.toByteArray().size > maxKb * 1024 && option != 10) {
        outputStream.reset()
        bitmap.compress(Bitmap.CompressFormat.JPEG, option, outputStream)
        option -= 10
    }
    return outputStream.toByteArray()
}

/**
 * Signs the top-level JSON fields plus appkey and timestamp, written as key=URL-encoded-value
 * pairs joined by "&", followed by the secret suffix and then MD5-hashed to lowercase hex.
 */
@Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
fun getSign(jsonObject: JsonObject, timestamp: String): String {
    val map = getTreeMap(jsonObject)
    map["appkey"] = "YOUR_APP_KEY"
    // Both keys go into the sorted map, so they take their alphabetical place among the JSON
    // fields rather than going at the end, and they overwrite any JSON field of the same name.
    map["timestamp"] = timestamp
    val iterator: Iterator<*> = map.entries.iterator()
    var entry: MutableMap.MutableEntry<String, String?>
    var key: String
    var value: String?
    var request = ""
    while (iterator.hasNext()) {
        entry = iterator.next() as MutableMap.MutableEntry<String, String?>
        key = entry.key
        // A null value is signed as an empty string, giving "key=&".
        value = entry.value ?: ""
        request = String.format(
            "%s%s=%s&", request, key,
            URLEncoder.encode(value, "UTF-8")
        )
        print(request)
    }
    // Drops the trailing "&" left by the last entry; the appkey and timestamp entries ensure the
    // string is never empty here.
    request = request.substring(0, request.length - 1)
    request += "YOUR_APP_SECRET"
    val encryptStr: String = encodeMd5(request)
    print(encryptStr)
    return encryptStr
}

/**
 * Collects top-level non-object fields as strings, keyed in ascending order by the TreeMap.
 */
fun getTreeMap(jsonObject: JsonObject): TreeMap<String, String> {
    val treeMap = TreeMap<String, String>()
    jsonObject.entrySet().forEach { entry ->
        if (entry.value is JsonObject) {
            // nested objects are not part of the signature
            (entry.value as JsonObject).entrySet().forEach { }
        } else {
            // Numbers and booleans are stored in their string form, so 5 becomes "5".
            treeMap.put(entry.key, entry.value.asString)
        }
    }
    return treeMap
}

@Throws(NoSuchAlgorithmException::class)
fun encodeMd5(content: String): String {
    val messageDigest = MessageDigest.getInstance("MD5")
    val bytes = messageDigest.digest(content.toByteArray(Charsets.UTF_8))
    val md5Builder = StringBuilder(2 * bytes.size)
    // Each byte becomes two lowercase hex digits. 5 gives "5", padded to "05". -1 gives
    // "ffffffff", which the b < 0x10 check also pads, and the last-two cut reduces it to "ff".
    // 0x1a stays "1a".
    for (b in bytes) {
        var temp = Integer.toHexString(b.toInt())
        if (b < 0x10) {
            temp = "0$temp"
        }
        temp = temp.substring(temp.length - 2)
        md5Builder.append(temp)
    }
    return md5Builder.toString()
}

/**
 * Serializes obj with Java serialization, so obj must be Serializable or null. A write failure is
 * printed and then surfaces as a generic Exception, because byt stays null.
 */
fun objectToByte(obj: Any?): ByteArray {
    var byt: ByteArray? = null
    val bos = ByteArrayOutputStream()
    val oos = ObjectOutputStream(bos)
    try {
        oos.writeObject(obj)
        byt = bos.toByteArray()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // bos is closed before oos, which still works because closing a ByteArrayOutputStream has
        // no effect.
        try { // 关闭流
            bos.close()
            oos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    if (byt == null) {
        throw Exception("对象转换字节数组失败")
    }
    return byt
}

/**
 * Reads one object back from bytes such as those from objectToByte. A read failure and a
 * serialized null both end in the same generic Exception.
 */
fun byteToObject(byt: ByteArray?): Any? {
    var bytIn: ByteArrayInputStream? = null
    var ois: ObjectInputStream? = null
    var obj: Any? = null
    try { // 实例化ObjectInputStream
        bytIn = ByteArrayInputStream(byt)
        ois = ObjectInputStream(bytIn)
        obj = ois.readObject()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try { // 关闭输入流
            bytIn!!.close()
            ois!!.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    if (obj == null) {
        throw Exception("字节数组转对象失败")
    }
    return obj
}
