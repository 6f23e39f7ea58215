/*
 * Lists images and videos from the device's shared MediaStore and turns each item into a file the
 * app can use. The companion functions query the external image or video collection through
 * AppUtils.queryContentProvider, and the lambda builds a MediaItem from each cursor row it
 * receives. For videos, the lambda also reads the duration. getMediaFile is the per-item entry
 * point: videos return their stored path, while images may first be rewritten upright using their
 * EXIF orientation. Failures are passed to AppUtils.reportException and fall back to the original
 * path.
 */
package co.solvaza.samsungremote.objects

import android.app.Application
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.Keep
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.AppUtils

/**
 * id is the MediaStore row id; isImage decides whether getMediaFile corrects orientation;
 * videoDuration stays 0 for images and for unreadable videos.
 */
@Keep
data class MediaItem(
    var id: Int,
    var name: String,
    var path: String,
    var isImage: Boolean = true,
    var videoDuration: Long = 0,
) {
    companion object {

        /**
         * Items keep the defaults isImage true and videoDuration 0.
         */
        fun findImages(application: Application): List<MediaItem> {
            val collection = AppUtils.queryContentProvider(
                application, arrayOf(
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME
                ), MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ) { cursor: Cursor ->
                val id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                // parseInt throws NumberFormatException on a non-numeric id, and nothing here
                // catches it.
                val imageId = Integer.parseInt(id)
                val name =
                    cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
                MediaItem(imageId, name, path)
            }
            return collection.toList()
        }

        /**
         * Unlike findImages, the name is the last segment of the file path.
         */
        fun findVideos(application: Application): List<MediaItem> {
            val collection = AppUtils.queryContentProvider(
                application, arrayOf(
                    MediaStore.Video.VideoColumns._ID,
                    MediaStore.Video.VideoColumns.DATA,
                    MediaStore.Video.VideoColumns.DATE_ADDED,
                    MediaStore.Video.Media.TITLE
                ),
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            ) { cursor: Cursor ->
                val videoPath: String =
                    cursor.getString(
                        cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)
                    )
                val video = File(videoPath)
                val videoItem = MediaItem(
                    cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID)),
                    video.name,
                    videoPath,
                    false,
                )
                // Each row gets a fresh retriever, released in finally whether or not reading
                // succeeds.
                val mediaMetadataRetriever = MediaMetadataRetriever()
                try {
                    mediaMetadataRetriever.setDataSource(application, Uri.fromFile(video))
                    // Duration is in milliseconds; a missing value becomes "0", and a failure in
                    // either call is caught below, leaving videoDuration at 0.
                    val duration =
                        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?: "0"
                    videoItem.videoDuration = duration.toLong()
                } catch (e: Exception) {
                    AppUtils.reportException(e)
                } finally {
                    mediaMetadataRetriever.release()
                }
                videoItem
            }
            return collection.toList()
        }
    }

    /**
     * Returns the original file when no transform is needed or any step throws; otherwise returns
     * a corrected copy in filesDir.
     */
    private fun getCorrectDirectionImage(context: Application): File {
        return try {
            val matrix = Matrix()
            val hasLib = getImageOrientationMatrix(matrix)
            if (!hasLib) {
                AppUtils.showLog("No need to rotate")
                return File(path)
            }
            val myBitmap = BitmapFactory.decodeFile(path)
            AppUtils.showLog(
                "Byte count =" + myBitmap.byteCount
            )
            // With a 90 degree rotation the output swaps width and height, so a 4000x3000 source
            // yields 3000x4000; the true flag filters the resampling.
            val adjustBitmap = Bitmap.createBitmap(
                myBitmap, 0, 0, myBitmap.width, myBitmap.height,
                matrix, true
            )
            // Recycling the source right away keeps only the transformed bitmap in memory.
            if (!myBitmap.isRecycled) {
                myBitmap.recycle()
            }
            val imgItem = File(path)
            val file = imgItem.name
            // The copy keeps the source's file name, so an existing file of that name in filesDir
            // is overwritten.
            val correctDirFile = File(context.filesDir, file)
            val fOut = FileOutputStream(correctDirFile)
            // The output is always JPEG at maximum quality, whatever the source format was.
            adjustBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            if (!adjustBitmap.isRecycled) {
                adjustBitmap.recycle()
            }
            fOut.close()
            correctDirFile
        } catch (e: Exception) {
            AppUtils.reportException(e)
            File(path)
        }
    }

    // Fills the matrix from the EXIF orientation; returns false when no transform is needed
    private fun getImageOrientationMatrix(matrix: Matrix): Boolean {
        return try {
            val ei = ExifInterface(path)
            val orientation: Int =
                ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.setRotate(90f)
                    true
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.setRotate(180f)
                    true
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    // -90 degrees is the same turn as 270.
                    matrix.setRotate(-90f)
                    true
                }
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                    matrix.setScale(-1f, 1f)
                    true
                }
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    // Rotating 180 then mirroring gives a vertical flip: point (x, y) becomes (-x,
                    // -y), then (x, -y).
                    matrix.setRotate(180f)
                    matrix.postScale(-1f, 1f)
                    true
                }
                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    // setRotate resets the matrix and postScale applies after it, so the mirror
                    // acts on the rotated image.
                    matrix.setRotate(90f)
                    matrix.postScale(-1f, 1f)
                    true
                }
                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.setRotate(-90f)
                    matrix.postScale(-1f, 1f)
                    true
                }
                else -> {
                    false
                }
            }
        } catch (exception: IOException) {
            AppUtils.reportException(exception)
            false
        }
    }

    /**
     * An image's result may be a new copy in filesDir rather than this item's path.
     */
    fun getMediaFile(context: Application): File {
        return if (this.isImage) {
            getCorrectDirectionImage(context)
        } else {
            File(path)
        }
    }
}
