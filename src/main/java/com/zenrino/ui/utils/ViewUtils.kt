/*
 * Geometry helpers that find a view's rectangle and center in its direct parent's coordinates,
 * plus a factory for the lobby top panel's vertical gradient background.
 */
package com.zenrino.ui.utils

import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

fun getCenterFor(view: View) : Point {
    val rect = getBoundingRect(view)
    return Point(rect.centerX(), rect.centerY())
}

/**
 * The parent must be a ViewGroup: a detached view (null parent) or any other parent type makes the
 * cast throw. The view's drawing rect is converted into the parent's coordinate space.
 */
fun getBoundingRect(view: View) : Rect {
    val rect = Rect()
    view.getDrawingRect(rect)
    (view.parent as ViewGroup).offsetDescendantRectToMyCoords(view, rect)
    return rect
}

fun getNewLobbyTopPanelBG(): GradientDrawable {
    // The four stops are symmetric from top to bottom: the two outer colors match and the two
    // inner colors match.
    val colorArray = intArrayOf(
        Color.parseColor("#9E1B1D1E"),
        Color.parseColor("#FF0E1011"),
        Color.parseColor("#FF0E1011"),
        Color.parseColor("#9E1B1D1E")
    )
    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorArray)
    return gradientDrawable
}
