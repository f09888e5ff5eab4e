/*
 * Base class for fragments that stand in for activities. It tells a BaseActivityContainer host
 * when the fragment attaches or detaches. It inflates a layout found through an ActivityIdTag
 * annotation and BaseViewFactory, and forwards activity-style calls such as getWindow and
 * getSystemService to the host activity. baseView is set in onCreateView, and fragmentIntent is
 * built lazily in getIntent. onDestroy clears both, so view lookups depend on the fragment being
 * between those two points.
 */
package com.zenrino.core.ui

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenrino.core.ui.activity.BaseActivityContainer
import com.zenrino.core.ui.factory.BaseViewFactory
import com.zenrino.core.ui.state.ActivityIdTag
import com.zenrino.ui.container.IAppProgressDialogContainer
import com.zenrino.utils.ObjectUtils
import java.io.File

abstract class CpBaseFragment: Fragment(), IAppProgressDialogContainer {

    /**
     * This is the root inflated in onCreateView; it is null before inflation and after onDestroy.
     */
    private var baseView: View? = null
    /**
     * This wrapper is created on the first getIntent call and cleared in onDestroy.
     */
    private var fragmentIntent: BaseFragmentIntent? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a BaseActivityContainer host is told about the attach; any other host is left
        // alone.
        if(activity is BaseActivityContainer) {
            (activity as BaseActivityContainer).setIsFragmentAttached(true)
        }
    }

    override fun onDetach() {
        super.onDetach()
        if(activity is BaseActivityContainer) {
            (activity as BaseActivityContainer).setIsFragmentAttached(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * By default the layout comes from the annotation lookup in getViewResId; subclasses can
     * override this to return a resource directly.
     */
    open fun layoutRes(): Int {
        return getViewResId()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        baseView = inflater.inflate(layoutRes(), container, false)
        // A clickable root consumes touches, so taps on empty areas do not fall through to views
        // behind the fragment.
        baseView?.isClickable = true
        return baseView
    }

    open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    open fun onUserInteraction() {
        //Empty
    }

    open fun refreshUI(){
        //Empty
    }

    /**
     * This removes the fragment through the host's fragment manager; when no activity is attached,
     * it does nothing.
     */
    fun finish(){
        activity?.apply {
            supportFragmentManager.beginTransaction().remove(this@CpBaseFragment).commit()
        }
    }

    fun setContentView(id: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    open fun onBackPressed() {
    }



    override fun setMenuVisibility(menuVisible: Boolean) {
        println("Event: Visibility=====> $menuVisible")
        super.setMenuVisibility(menuVisible)
    }

    /**
     * Dropping the references releases the view tree and wrapper, and a later getIntent call
     * rebuilds the wrapper from arguments.
     */
    override fun onDestroy() {
        println("JORDAN BaseFragment onDestroy... ")
        baseView = null
        fragmentIntent = null
        super.onDestroy()
    }

    /**
     * This requires an attached activity; when detached, the !! throws NullPointerException.
     */
    fun getWindow(): Window {
        return activity?.window!!
    }

    fun getApplicationContext(): Context {
        return activity?.applicationContext!!
    }

    /**
     * It returns null for View.NO_ID or before inflation. The cast is unchecked, so a wrong T
     * fails where the caller uses the result.
     */
    fun <T : View?> findViewById(id: Int): T? {
        return if (id == View.NO_ID) null else baseView?.findViewById<View>(id) as T?
    }

    /**
     * When arguments are null, a fresh Bundle is wrapped, and extras put into it are not set as
     * the fragment's arguments.
     */
    fun getIntent(): BaseFragmentIntent {
        if (fragmentIntent == null)
            fragmentIntent = BaseFragmentIntent(arguments ?: Bundle())

        return fragmentIntent!!
    }

    /**
     * This and the forwarding methods below call requireActivity, which throws
     * IllegalStateException when the fragment is not attached.
     */
    fun getActivityIntent(): Intent{
        return requireActivity().intent
    }

    fun getSupportFragmentManager(): FragmentManager{
       return requireActivity().supportFragmentManager
    }

    fun runOnUiThread(runnable: Runnable) {
        requireActivity().runOnUiThread(runnable)
    }

    fun getBaseContext(): Context{
        return requireActivity().baseContext
    }

    /**
     * The id comes from an ActivityIdTag on the runtime subclass; it is null when no annotation is
     * returned.
     */
    protected open fun getFactoryViewId(): String? {
        return ObjectUtils.getAnnotation<ActivityIdTag?>(
                this::class.java, ActivityIdTag::class.java
        )?.value
    }

    /**
     * It returns 0 when the class has no tag, and inflating resource 0 fails. An untagged subclass
     * must therefore override layoutRes or this method.
     */
    protected open fun getViewResId(): Int {
        val id = getFactoryViewId()
        var resId = 0
        if (id != null) {
            // The factory result is cast to Int, so a non-Int value throws ClassCastException.
            resId = BaseViewFactory.instance().viewById(id) as Int
        }
        return resId
    }

    protected open fun handleIntentData(data: Uri?) {
    }

    fun checkSelfPermission(camera: String): Int {
        return requireActivity().checkSelfPermission(camera)
    }

    open fun getPackageManager(): PackageManager{
        return requireActivity().packageManager
    }

    open fun getExternalFilesDir(type: String): File?{
        return requireActivity().getExternalFilesDir(type)
    }

    fun getSystemService(name: String): Any{
        return requireActivity().getSystemService(name)
    }

    fun getContentResolver(): ContentResolver{
        return requireActivity().getContentResolver()
    }

}
