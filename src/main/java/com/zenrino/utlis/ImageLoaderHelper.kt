/*
 * Loads images with Coil, SVG included, either straight into a view or in the background ahead of
 * use. Context and view arrive as weak references, and a call does nothing if the context has been
 * collected. loadImage also does nothing if the view is gone. Every call builds a new ImageLoader
 * with the SVG decoder added, and every request enables memory and disk caching.
 */
package com.zenrino.utlis

import android.content.Context
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import java.lang.ref.WeakReference

object ImageLoaderHelper {

    public fun loadImage(
        context: WeakReference<Context>,
        url: String,
        imageView: WeakReference<ImageView>
    ) {
        loadImageCoil(context, url, imageView)
    }

    /**
     * Each item is passed to Coil as request data, so items of different types Coil accepts, such
     * as URL strings, may be mixed.
     */
    public fun preFetchImages(context: WeakReference<Context>, list: List<Any>) {
        preloadImagesCoil(context, list)
    }

    private fun preloadImagesCoil(context: WeakReference<Context>, images: List<Any>) {
        context.get()?.let {
            val imageLoader = ImageLoader.Builder(it)
                .components {
                    add(SvgDecoder.Factory())
                }
                .build()

            // These requests have no target, so enqueueing only fetches each image; an empty list
            // enqueues nothing.
            for (image in images) {
                val request = ImageRequest.Builder(it)
                    .data(image)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build()
                imageLoader.enqueue(request)
            }
        }
    }

    private fun loadImageCoil(
        context: WeakReference<Context>,
        imageUrl: String,
        imageView: WeakReference<ImageView>
    ) {
        context.get()?.let {
            // A new loader is built for each call; enqueue runs asynchronously, and the request's
            // target receives the image when it is ready.
            val imageLoader = ImageLoader.Builder(it)
                .components {
                    add(SvgDecoder.Factory())
                }
                .build()
            // Null when the view has been collected, in which case nothing is enqueued.
            val imageRequest = imageView.get()?.let { it1 ->
                ImageRequest.Builder(it)
                    .data(imageUrl)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .target(it1)
                    .build()
            }
            if (imageRequest != null) {
                imageLoader.enqueue(imageRequest)
            }
        }

    }
}
