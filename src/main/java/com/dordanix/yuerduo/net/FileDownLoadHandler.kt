/*
 * Streams an OkHttp response body into the given file, reporting progress and a final outcome
 * through two LiveData holders. OkHttp calls onFailure or onResponse, so both use postValue, which
 * lets the values be set off the main thread. Observers watch processL for whole percentages and
 * statueL for Error or Success.
 */
package com.dordanix.yuerduo.net

import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FileDownLoadHandler(var file: File) : Callback{

    /**
     * Whole-number percentage of bytes written so far, posted only when the server reports a
     * positive content length.
     */
    var processL = MutableLiveData<Long>()
    var statueL = MutableLiveData<DownloadStatue>()

    override fun onFailure(call: Call, e: IOException) {
        statueL.postValue(DownloadStatue.Error)

    }

    override fun onResponse(call: Call, response: Response) {
        if(!response.isSuccessful){
            statueL.postValue(DownloadStatue.Error)
            response.close()
            return
        }

        // len holds the last read count (-1 at end of stream), and sum counts bytes written across
        // all reads.
        var len = 0
        var sum = 0L
        val  bodyStream = response.body?.byteStream() ?: return
        // contentLength is -1 when the length is unknown, which turns off the progress updates
        // below.
        val  total = response.body?.contentLength() ?: return
        val bytes = ByteArray(1024)
        try {
            var fout :FileOutputStream = FileOutputStream(file)
            try {
                while (len != -1) {
                    len = bodyStream.read(bytes)
                    if (len == -1) break;
                    sum += len
                    fout.write(bytes, 0, len)

                    if (total > 0) {
                        // Integer percentage, for example 512 of 2048 bytes gives 512*100/2048 =
                        // 25; multiplying sum first keeps small ratios from truncating to zero.
                        val progress = (sum * 100 / total)
                        processL.postValue(progress)
                    }
                }
            } finally {
                fout.close()
            }
        } catch (e: IOException) {
            statueL.postValue(DownloadStatue.Error)
            return
        } finally {
            response.body?.close();
            bodyStream.close();
        }
        // Reached only when the whole body was copied without an IOException.
        statueL.postValue(DownloadStatue.Success)
    }
}
