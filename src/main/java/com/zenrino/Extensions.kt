/*
 * Extension helpers for Android views and activities: screen position and bounds, visibility
 * toggles, status bar height, resource string lookup and array iteration.
 */
package com.zenrino

import android.app.Activity
import android.graphics.Rect
import android.view.View

import com.zenrino.resources.ResourcesManager

inline fun <T, R> withAll(args: Array<T>, block: (T) -> R) {
    args.forEach { block(it) }
}

fun getStringLiteral(key: String) : String {
    return ResourcesManager.getString(key)
}

fun View.screenLocation(): IntArray {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location
}

/**
 * Adds the view's current width and height to its screen origin, e.g. origin (10, 50) with size
 * 100x40 gives Rect(10, 50, 110, 90).
 */
fun View.boundingBox(): Rect {
    val location = screenLocation()
    val px = location[0]
    val py = location[1]
    return Rect(px, py, px + width, py + height)
}

/**
 * Uses the top of the window's visible display frame as the status bar height.
 */
fun Activity.getStatusBarHeight() : Int {
    val rect = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rect)
    return rect.top
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
