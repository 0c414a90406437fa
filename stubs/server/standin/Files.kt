// Stands in for the image upload service (upload.service.example/x/oss/image/upload) and the file host
// that serves uploaded images back (BASE/files/<id>.<ext>), placeholder images named in the seed
// (BASE/files/seed/<name>.png, drawn on the fly) and the update package (BASE/download/...).
package standin

import com.google.gson.JsonObject
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.awt.Color
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

class Files(private val s: StandInServer) {
    private val stored = HashMap<String, Pair<ByteArray, String>>()   // file name -> (bytes, content type)

    init {
        s.route("/x/oss/image/upload") { upload(it) }
    }

    /** multipart/form-data with a "file" part and a "path" field (avatar, chat, comment, report, suggest) -> {url, height, width}. */
    private fun upload(req: Req): JsonObject {
        req.user()
        val contentType = req.http.getHeader("Content-Type") ?: ""
        var bytes: ByteArray? = null; var fileName = ""; var folder = "misc"; var partType = ""
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1)
        if (contentType.startsWith("multipart/") && boundary != null) {
            MultipartReader(req.http.body.clone(), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"] ?: ""
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                    val file = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    if (name == "file" || (file != null && bytes == null)) {
                        bytes = part.body.readByteArray(); fileName = file ?: ""; partType = part.headers["Content-Type"] ?: ""
                    } else if (name == "path") folder = part.body.readUtf8().trim().ifEmpty { "misc" }
                }
            }
        } else if (req.http.bodySize > 0) {
            bytes = req.http.body.clone().readByteArray(); partType = contentType
        }
        val data = bytes?.takeIf { it.isNotEmpty() } ?: throw ApiError(Codes.BAD_REQUEST, "请选择图片")
        val image = runCatching { ImageIO.read(ByteArrayInputStream(data)) }.getOrNull()
        val ext = when {
            fileName.contains('.') -> fileName.substringAfterLast('.').lowercase()
            partType.contains("png") || (data.size > 3 && data[1] == 'P'.code.toByte() && data[2] == 'N'.code.toByte()) -> "png"
            else -> "jpg"
        }
        val name = "${folder.replace(Regex("[^A-Za-z0-9_-]"), "")}-${s.store.nextId()}.$ext"
        stored[name] = data to (if (ext == "png") "image/png" else if (ext == "gif") "image/gif" else "image/jpeg")
        return JsonObject().apply {
            addProperty("url", "${s.baseUrl}/files/$name"); addProperty("height", image?.height ?: 0); addProperty("width", image?.width ?: 0)
        }
    }

    fun serve(path: String): MockResponse = synchronized(s.store) {
        if (path.startsWith("/download/")) {
            // The body is a single line of text, not an Android package, even though the
            // Content-Type header names one, so Android's package installer cannot install what is
            // downloaded here.
            val body = Buffer().writeUtf8("stand-in update package ${s.latestVersion}")
            return MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(body)
        }
        val name = path.removePrefix("/files/")
        stored[name]?.let { (bytes, type) -> return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes)) }
        if (name.startsWith("seed/")) return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(placeholder(name)))
        return MockResponse().setResponseCode(404).setBody("not found")
    }

    /** A plain square whose colour follows the name, standing in for the catalogue's pictures. */
    private fun placeholder(name: String): ByteArray {
        val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.45f, 0.9f); g.fillRect(0, 0, 96, 96)
        g.color = Color.WHITE; g.fillOval(28, 28, 40, 40); g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
}
