/*
 * Saves images into DCIM/Camera under the external storage root and makes them visible to the
 * gallery. Each saveImageToGallery overload creates the folder if needed and names the file after
 * the current millisecond time with a .jpg suffix. It fills the file from a Bitmap, a File or an
 * InputStream, inserts the absolute path into MediaStore, then asks for a media scan by broadcast
 * or MediaScannerConnection as ScannerType chooses. savePermissions lists what callers should hold
 * before saving.
 */
package com.evtelix.learndesign.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object ScannerUtils {

    // Android 13 and later grant no legacy storage permission, so saving asks for media images there.
    val savePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }


    /**
     * Compresses the bitmap as JPEG at quality 100. Only this overload shows a toast, and only
     * when the file was written.
     */
    fun saveImageToGallery(context: Context, bitmap: Bitmap, type: ScannerType) {
        val filePath = File(Environment.getExternalStorageDirectory().absolutePath, "DCIM/Camera")
        if (!filePath.exists()) {
            filePath.mkdirs()
        }
        // Two saves in the same millisecond get the same name, and the second overwrites the
        // first.
        val fileName = "" + System.currentTimeMillis() + ".jpg"
        val file = File(filePath, fileName)
        var written = false
        try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            // Set only after compress, flush and close all returned without throwing.
            written = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // A file that could not be written is neither registered nor reported as saved.
            if (!written) return
            try {
                // Capacity 1 is enough for the single DATA column, which holds the absolute path;
                // a failed insert is logged and the scan still runs.
                val contentValues = ContentValues(1)
                contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            when (type) {
                ScannerType.RECEIVER -> {
                    scannerByReceiver(context, file.absolutePath)
                }
                ScannerType.MEDIA -> {
                    scannerByMedia(context, file.absolutePath)
                }
            }
            // Requests a garbage collection while the bitmap is still live; the bitmap itself is
            // not recycled here.
            if (!bitmap.isRecycled) {
                System.gc()
            }
            ToastUtils.showShort("已保存到相册")
        }
    }

    /**
     * 保存文件到图库
     *
     * @param context
     * @param srcFile
     * @param type    广播方式扫描图库或者使用MediaScannerConnection 链接服务方式扫描图库
     */
    fun saveImageToGallery(context: Context, srcFile: File, type: ScannerType) {
        val filePath = File(Environment.getExternalStorageDirectory().absolutePath, "DCIM/Camera")
        if (!filePath.exists()) {
            filePath.mkdirs()
        }
        val fileName = "" + System.currentTimeMillis() + ".jpg"
        val file = File(filePath, fileName)
        try {
            val result = FileUtils.copy(srcFile, file)
            if (!result) {
                return
            }
            try {
                val contentValues = ContentValues(1)
                contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            when (type) {
                ScannerType.RECEIVER -> scannerByReceiver(context, file.absolutePath)
                ScannerType.MEDIA -> scannerByMedia(context, file.absolutePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存InputStream文件到图库
     *
     * @param context
     * @param srcInputStream
     * @param type           广播方式扫描图库或者使用MediaScannerConnection 链接服务方式扫描图库
     */
    fun saveImageToGallery(context: Context, srcInputStream: InputStream, type: ScannerType) {
        val filePath = File(Environment.getExternalStorageDirectory().absolutePath, "DCIM/Camera")
        if (!filePath.exists()) {
            filePath.mkdirs()
        }
        val fileName = "" + System.currentTimeMillis() + ".jpg"
        val file = File(filePath, fileName)
        try {
            val result = FileIOUtils.writeFileFromIS(file, srcInputStream)
            if (!result) {
                return
            }
            try {
                val contentValues = ContentValues(1)
                contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            when (type) {
                ScannerType.RECEIVER -> {
                    scannerByReceiver(context, file.absolutePath)
                }
                ScannerType.MEDIA -> {
                    scannerByMedia(context, file.absolutePath)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * RECEIVER sends the scan broadcast; MEDIA calls MediaScannerConnection.scanFile.
     */
    enum class ScannerType {
        RECEIVER, MEDIA
    }

    /**
     * 通过广播方式扫描图库
     *
     * @param context
     * @param filePath
     */
    private fun scannerByReceiver(context: Context, filePath: String) {
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://$filePath")
            )
        )
        Log.v("TAG", "receiver scanner completed")
    }

    /**
     * 通过链接服务方式扫描图库
     *
     * @param context
     * @param filePath
     */
    private fun scannerByMedia(context: Context, filePath: String) {
        MediaScannerConnection.scanFile(context, arrayOf(filePath), null, null)
    }
}
