/*
 * Starts three image sources: the Album library picker, limited to one image in a three-column
 * grid with a camera option; the OCR CameraActivity, which writes to a path taken from FileUtil;
 * and the system camera, which writes through a FileProvider URI. Each of them is started with the
 * caller's request code.
 */
package com.bellano.module_person.utils

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.provider.MediaStore

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.util.FileUtil

import com.baidu.ocr.ui.camera.CameraActivity
import com.yanzhenjie.album.Album

import java.io.File

fun openAlbumPicker(activity: Activity, requestCode: Int) {
    Album
        .album(activity)
        .requestCode(requestCode)
        .toolBarColor(ContextCompat.getColor(activity, R.color.public_app_color))
        .statusBarColor(ContextCompat.getColor(activity, R.color.public_app_color))
        .title("头像")
        .selectCount(1)
        .columnCount(3)
        .camera(true)
        .start()
}

fun startOcrCamera(activity: Activity, requestCode: Int) {
    val intent = Intent(activity, CameraActivity::class.java)
    intent.putExtra(
        "outputFilePath",
        FileUtil.getPicFile(activity).absolutePath
    )
    intent.putExtra(
        "contentType",
        "general"
    )
    activity.startActivityForResult(intent, requestCode)
}

/**
 * 使用系统相机拍摄图片
 * @param name 拍摄的图片保存文件名
 * @param code 请求码
 * @return 图片保存路径
 */
fun captureImageToFile(activity: Activity, name: String, code: Int): String {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    val file = FileUtil.getExternalFile(activity, name).ensureParentDir()
    intent.addFlags(FLAG_GRANT_READ_URI_PERMISSION)
    // FileProvider.getUriForFile needs a provider declared with this authority and a path that
    // covers the file; otherwise it throws IllegalArgumentException.
    intent.putExtra(
        MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
            activity,
            "cn.seldenor.driver.fileprovider", file
        )
    )
    activity.startActivityForResult(intent, code)
    // The path is returned at once, before the camera has written anything, so the caller keeps it
    // and reads the image when the result arrives.
    return file.absolutePath
}
/**
 * Returns the same File, so the call can be chained as captureImageToFile does.
 */
fun File.ensureParentDir() = apply {
    if (!parentFile.exists()) parentFile.mkdirs()
}
