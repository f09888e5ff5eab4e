/*
 * Shows a vertical stack of toaster notifications, each rendered by its own WebView inside a
 * RecyclerView row. updateRtmsToasterList builds a WebView and starts loading it at once, then
 * inserts the item at the top after mMessageDelay. The first bind schedules removal after
 * mDismissToaster and stores that handler on the item. The close button, the bridge calls
 * closeContainer and NativeDispatch, updateUI and the timer each stop and destroy the WebView,
 * drop the item from urlList and notify the adapter. The page asks for its data through
 * getRtmsData and receives it through window.messageToWeb.
 */
package com.zenrino.ui.container

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenrino.poker.droid.lib.R
import com.zenrino.ui.view.IRtmsToasterDataClick
import com.zenrino.ui.view.PlpNavEvents
import com.zenrino.utils.ThreadUtils

import java.lang.ref.WeakReference

import org.json.JSONObject

/**
 * contextWeakReference is used only to inflate rows, while every WebView is built from the
 * strongly held mContext.
 */
class PortRTMSToasterAdapter(private val contextWeakReference: WeakReference<Context>, var mContext: Context, ) :
    RecyclerView.Adapter<PortRTMSToasterAdapter.RTMSToasterViewHolder>() {

    /**
     * Shared by every add and remove path, in display order: index 0 is the newest toaster, at the
     * top.
     */
    var urlList = ArrayList<WebItem>()
    /**
     * lateinit, so adding or closing a toaster before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rtmsToasterDataClickListener: IRtmsToasterDataClick
    /**
     * Milliseconds between creating a toaster's WebView and showing the toaster; read when each
     * item is scheduled.
     */
    var mMessageDelay = 0L
    /**
     * Milliseconds a toaster stays after its first bind before the timer removes it.
     */
    var mDismissToaster = 0L
    var showTemplateID: Boolean = false

    /**
     * Caller fills jsonObject, url and eventId; setWebViewToaster sets webview; handler is
     * assigned only on first bind, and isLoaded is what records that.
     */
    class WebItem {
        lateinit var jsonObject: JSONObject
        var isLoaded: Boolean = false
        lateinit var url: String
        lateinit var webview: WebView
        lateinit var handler: Handler
        lateinit var eventId: String
        var isTableActvity: Boolean = false
    }

    inner class RTMSToasterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var sampleText: TextView = itemView.findViewById(R.id.sample)
        var closeBtn: ImageView = itemView.findViewById(R.id.close_btn)

        fun bindData(position: Int, holder: RTMSToasterViewHolder) {
            // removes the toaster and destroys its web view once mDismissToaster has elapsed
            val webItem = urlList[position]
            // Only the first bind creates a handler and schedules removal, so the deadline runs
            // from first display: with mDismissToaster 5000, a toaster bound at 0 ms and rebound
            // at 3000 ms is still removed at 5000 ms.
            val handler = if (webItem.isLoaded) webItem.handler else Handler(Looper.getMainLooper())
            if (!webItem.isLoaded) handler.postDelayed({
                // Looked up again because earlier inserts and removals shift positions; -1 means
                // another path already removed it, so nothing happens.
                val itemPosition = urlList.indexOf(webItem)
                if (itemPosition >= 0) {
                    RtmsMessageManger.removeRtmsNotification(webItem.eventId)

                    val webview = webItem.webview
                    webview.stopLoading()
                    webview.loadUrl("about:blank")
                    webview.removeJavascriptInterface("MessageToNative")
                    webview.clearHistory()
                    webview.destroy()

                    urlList.removeAt(itemPosition)
                    notifyItemRemoved(itemPosition)
                }
            }, mDismissToaster)

            // Set after scheduling so that later binds take the reuse branch above.
            if(!urlList[position].isLoaded){
                 urlList[position].isLoaded=true

            }

            // Kept on the item so the close paths and updateUI can cancel the pending removal.
            urlList[position].handler = handler

            val toasterView = itemView as FrameLayout

            // A view can have only one parent, and addView throws IllegalStateException otherwise,
            // so a WebView still held by a recycled row is detached first.
            if (urlList[position].webview.parent != null) {
                ((urlList[position].webview.parent) as FrameLayout).removeView(urlList[position].webview)
            }

            // Index 0 places the WebView beneath the close button and label, and the close paths
            // rely on getChildAt(0) being the WebView.
            toasterView.addView(urlList[position].webview, 0)
            if (showTemplateID) {
                // getString throws JSONException when the item's JSON lacks this key.
                sampleText.text = urlList[position].jsonObject.getString("baseTempletId")
                sampleText.visibility = View.VISIBLE
            }

            closeBtn.setOnClickListener {
                val parentView = it.parent as View
                val recyclerview = parentView.parent as RecyclerView
                // Read at click time instead of using the bind-time position, which inserts and
                // removals may have made stale.
                val itemPosition = holder.adapterPosition
                val rtmsFrameLayout = parentView as FrameLayout
                val webView = rtmsFrameLayout.getChildAt(0) as WebView
                webView.stopLoading()
                webView.loadUrl("about:blank")
                webView.removeJavascriptInterface("MessageToNative")
                webView.clearHistory()
                webView.destroy()
                rtmsFrameLayout.removeView(webView)
                RtmsMessageManger.removeRtmsNotification(urlList[itemPosition].eventId)
                urlList.removeAt(itemPosition)
                // Cancels the dismiss timer so it does not run after the item is already gone.
                handler.removeCallbacksAndMessages(null)
                notifyItemRemoved(itemPosition)
                rtmsToasterDataClickListener.onToasterClosed()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RTMSToasterViewHolder {
        val view = LayoutInflater.from(contextWeakReference.get())
            .inflate(R.layout.port_rtms_cell, parent, false)
        return RTMSToasterViewHolder(view)
    }

    override fun onBindViewHolder(holder: RTMSToasterViewHolder, position: Int) {
        holder.bindData(position, holder)
    }

    override fun getItemCount(): Int {
        return urlList.size
    }

    /**
     * The WebView loads during the delay before the row appears, e.g. with mMessageDelay 2000 it
     * loads off-screen for two seconds. The notification is marked consumed only when
     * isTableActvity is false.
     */
    fun updateRtmsToasterList(item: WebItem, rv: RecyclerView, isTableActvity: Boolean, showTempID: Boolean) {
        showTemplateID = showTempID
        // The lock covers only building the WebView and posting; the insert itself runs later on
        // the main thread, outside it.
        synchronized(urlList) {
            val webItem=setWebViewToaster(item)

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // Inserting at 0 shifts every existing item down by one position.
                urlList.add(0, webItem)
                notifyItemInserted(0)
                rv.scrollToPosition(0) // Scroll to the newly added item
                rtmsToasterDataClickListener.onToasterAdded()

                if(!isTableActvity) {
                    RtmsMessageManger.setNotificationConsumed(item.eventId)
                }
            }, mMessageDelay)


        }


    }

    /**
     * send the data which mobile needs to show in the toaster to web so that web can render that data.
     */
    fun sendRTMSDataToWeb(jsonObject: JSONObject?, webView: WebView?) {
        // Builds {"eventName":"SET_RTMS_DATA","parameters":…} and inlines its string form as a
        // JavaScript object literal; a null jsonObject leaves parameters out, since JSONObject.put
        // with null removes the key.
        val jsObjToSend = JSONObject()
        jsObjToSend.put("eventName", "SET_RTMS_DATA")
        jsObjToSend.put("parameters",jsonObject)
        var webCallMethod = "javascript:window.messageToWeb($jsObjToSend)"
        webView?.evaluateJavascript(webCallMethod) {
        }

    }


    /**
     * create a webview loading the item's url, attach it to the item and return the item
     */
    private fun setWebViewToaster(webItem:WebItem): WebItem {
        // Settings allow JavaScript, DOM storage and file access because the page reads its data
        // back over the bridge registered below.
        val webView = WebView(mContext)
        webView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.useWideViewPort = true
        webSettings.allowFileAccess = true
        webSettings.setSupportMultipleWindows(false)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.webViewClient = MyWebViewClient()
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // Every teardown path removes the bridge by this same name, "MessageToNative".
        webView.addJavascriptInterface(
            RtmsOverlayInterface(webItem.jsonObject, webView),
            "MessageToNative"
        )

        val loadUrl = webItem.url
        webView.loadUrl(loadUrl)
        webView.visibility = View.VISIBLE

        webItem.webview=webView
        return webItem
    }

    /*
    * drops items whose notification should no longer be shown and marks the rest as consumed
    * */
    fun updateUI() {
        // Items still waiting out mMessageDelay are not yet in urlList and are skipped. Kept items
        // are marked consumed again on every call.
        synchronized(urlList) {
            val iterator = urlList.iterator()
            while (iterator.hasNext()) {
                val webItem = iterator.next()
                val eventId = webItem.eventId
                if (!RtmsMessageManger.shouldShowNotification(eventId)) {
                    // The isLoaded check guards the lateinit handler, which exists only after a
                    // bind.
                    if (webItem.isLoaded) webItem.handler.removeCallbacksAndMessages(null)
                    (webItem.webview.parent as? ViewGroup)?.removeView(webItem.webview)
                    webItem.webview.stopLoading()
                    webItem.webview.removeJavascriptInterface("MessageToNative")
                    webItem.webview.destroy()
                    iterator.remove()
                    notifyDataSetChanged()
                } else {
                    RtmsMessageManger.setNotificationConsumed(eventId)
                }
            }
        }
    }

    // set the interval and duration time
    fun setTimers(messageDelay: Long, dismissToaster: Long) {
        // Changing these later affects only items scheduled afterwards.
        mMessageDelay = messageDelay
        mDismissToaster = dismissToaster

    }

    /**
     * JavaScript bridge exposed to the toaster web views as "MessageToNative"
     */
    inner class RtmsOverlayInterface(private val mJsonObj: JSONObject?, var mWebView: WebView?) {

        @JavascriptInterface
        fun getRtmsData(data: String) {
            // Bridge methods are called on a WebView background thread, so the reply is passed to
            // ThreadUtils.performOnMainThread.
            ThreadUtils.performOnMainThread { sendRTMSDataToWeb(mJsonObj, mWebView) }
        }

        @JavascriptInterface
        fun closeContainer(data: String){
            ThreadUtils.performOnMainThread {
                // The item is found by WebView identity, not position; a detached WebView has no
                // parent, and then nothing is closed.
                if (mWebView?.parent != null) {
                    val parentView = mWebView?.parent as View
                    val recyclerview = parentView.parent as RecyclerView
                    val itemPosition = urlList.indexOfFirst { it.webview == mWebView }
                    val rtmsFrameLayout = parentView as FrameLayout
                    val webView = rtmsFrameLayout.getChildAt(0) as WebView
                    webView.stopLoading()
                    webView.loadUrl("about:blank")
                    webView.removeJavascriptInterface("MessageToNative")
                    webView.clearHistory()
                    webView.destroy()
                    rtmsFrameLayout.removeView(webView)
                    RtmsMessageManger.removeRtmsNotification(urlList[itemPosition].eventId)
                    urlList[itemPosition].handler.removeCallbacksAndMessages(null)
                    urlList.removeAt(itemPosition)

                    notifyItemRemoved(itemPosition)
                }
            }

        }
        @JavascriptInterface
        fun NativeDispatch(screen2Navigate: String, type: String?) {
            // A known screen from PlpNavEvents is passed as toasterName; otherwise only a target
            // containing app:menu=3055 is passed raw. Any other target sends no click, but all
            // toasters are still closed.
            val toasterName = PlpNavEvents.getEvent(screen2Navigate)
            if (toasterName != null) {
                rtmsToasterDataClickListener.onRTMSToasterItemClick(toasterName,null)
            }else if (screen2Navigate.contains("app:menu=3055")){
                rtmsToasterDataClickListener.onRTMSToasterItemClick(null,screen2Navigate)
            }
            closeAllToasters(mWebView)
        }

        /**
         * Runs on the WebView's thread through post, so the list is modified on the same thread as
         * the other paths.
         */
        private fun closeAllToasters(mWebView: WebView?) {
             if (mWebView != null) {

                mWebView.post {
                    val itemPosition = urlList.indexOfFirst { it.webview == mWebView }

                    // Only the toaster that dispatched has its notification removed; the others
                    // are just destroyed.
                    RtmsMessageManger.removeRtmsNotification(urlList[itemPosition].eventId)

                    for (webItem in urlList) {
                        // Only bound items have a handler to cancel.
                        if (webItem.isLoaded) webItem.handler.removeCallbacksAndMessages(null)
                        val webView = webItem.webview
                        (webView.parent as? ViewGroup)?.removeView(webView)
                        webView.stopLoading()
                        webView.loadUrl("about:blank")
                        webView.removeJavascriptInterface("MessageToNative")
                        webView.clearHistory()
                        webView.destroy()
                    }
                    urlList.clear()
                    notifyDataSetChanged()
                    rtmsToasterDataClickListener.onToasterClosed()
                }
            }
        }
    }

    class MyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            // Returning false lets the toaster's own WebView load every navigation instead of
            // passing it to another app.
            return false
        }

    }

}
