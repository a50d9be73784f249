package com.ixvovex.model.util.image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideImageLoader private constructor(private val imageView: ImageView) {

    fun loadImage(url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** Shows a grey block until the image has loaded, or if it fails. */
    fun loadImageForColorPlaceholder(url: String?) {
        Glide.with(imageView).load(url).placeholder(ColorDrawable(0xFFDDDDDD.toInt())).error(ColorDrawable(0xFFDDDDDD.toInt())).into(imageView)
    }

    companion object {
        fun create(imageView: ImageView) = GlideImageLoader(imageView)
    }
}
