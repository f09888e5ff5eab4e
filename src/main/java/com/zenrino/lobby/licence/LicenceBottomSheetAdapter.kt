/*
 * Feeds a RecyclerView with licence logo images. The owner hands in a list through setItemList,
 * and each row loads its image from the item's URL. A tap on the image reports that item's
 * redirection link and name to the OnClickListener given at construction.
 */
package com.zenrino.lobby.licence

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenrino.poker.droid.lib.R
import com.zenrino.posapi.licence.LicenceLogoItem
import com.zenrino.utlis.ImageLoaderHelper
import java.lang.ref.WeakReference

class LicenceBottomSheetAdapter(private val context: Context, val onClickListener: OnClickListener) :
    RecyclerView.Adapter<LicenceBottomSheetAdapter.BottomSheetViewHolder>() {

    /**
     * Starts empty, so the adapter reports zero rows until setItemList is called.
     */
    private var itemsList: List<LicenceLogoItem> = ArrayList()


    /**
     * Keeps the caller's list reference rather than a copy and redraws every row; rows, count and
     * click handlers read this list by position later.
     */
    fun setItemList(stringList: List<LicenceLogoItem>) {
        itemsList = stringList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_row_bottom_sheet_licence_logo, viewGroup, false)
        return BottomSheetViewHolder(view)
    }

    override fun onBindViewHolder(bottomSheetViewHolder: BottomSheetViewHolder, i: Int) {
        // Clears the recycled view's previous drawable first, so a reused row does not keep
        // another item's logo; a null imgURL is passed on as an empty string.
        bottomSheetViewHolder.imageView.setImageDrawable(null)
        ImageLoaderHelper.loadImage(
            WeakReference(context),
            itemsList[i].imgURL ?: "",
            WeakReference(bottomSheetViewHolder.imageView)
        )
        // The item is read again at click time by position, and a null redirection link or name is
        // sent as an empty string.
        bottomSheetViewHolder.imageView.setOnClickListener {
            onClickListener.onClick(
                itemsList[i].imgRedirectionLink ?: "",
                itemsList[i].imgName ?: ""
            )
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    interface OnClickListener {
        fun onClick(urlString: String, title: String)
    }

    class BottomSheetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row layout must contain a view with id imageview; otherwise the non-null assignment
         * throws when the holder is built.
         */
        var imageView: ImageView = itemView.findViewById(R.id.imageview)
    }
}
