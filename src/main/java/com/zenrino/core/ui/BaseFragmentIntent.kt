/*
 * Wraps a Bundle so that fragments can read and write extras in the style of an Intent. Writes
 * pick a typed Bundle setter by runtime type, and reads go straight to the same wrapped Bundle.
 */
package com.zenrino.core.ui

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

open class BaseFragmentIntent(var mExtras: Bundle) {

    /**
     * The first matching branch wins, so a String is stored through putCharSequence. A boxed Int
     * matches the Serializable branch. A value that matches no branch is not stored.
     */
    fun putExtra(key: String, value: Any): BaseFragmentIntent {
        when (value) {
            is Byte -> mExtras.putByte(key, value)
            is Char -> mExtras.putChar(key, value)
            is Short -> mExtras.putShort(key, value)
            is Float -> mExtras.putFloat(key, value)
            is CharSequence -> mExtras.putCharSequence(key, value)
            is Parcelable -> mExtras.putParcelable(key, value)
            is Size -> mExtras.putSize(key, value)
            is SizeF -> mExtras.putSizeF(key, value)
            is Serializable -> mExtras.putSerializable(key, value)
            is ByteArray -> mExtras.putByteArray(key, value)
            is ShortArray -> mExtras.putShortArray(key, value)
            is CharArray -> mExtras.putCharArray(key, value)
            is FloatArray -> mExtras.putFloatArray(key, value)
            is Bundle -> mExtras.putBundle(key, value)
            is Binder -> mExtras.putBinder(key, value)
        }
        // Returning the wrapper lets calls chain, as in putExtra("a", x).putExtra("b", y).
        return this
    }

    fun removeExtra(name: String) {
        mExtras.remove(name)
    }

    /**
     * This returns the wrapped Bundle itself, so changes made through either reference show in
     * both.
     */
    fun asBundle(): Bundle {
        return mExtras
    }

    /**
     * defaultValue is returned when the key is absent.
     */
    fun getIntExtra(name: String, defaultValue: Int): Int {
        return mExtras.getInt(name, defaultValue)
    }

}
