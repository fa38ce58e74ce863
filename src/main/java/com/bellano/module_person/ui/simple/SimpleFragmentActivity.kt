/*
 * A generic host activity builds a Fragment from a class passed in its intent and shows it in
 * fl_fragment, optionally under an inflated toolbar. start packs the class, an argument bundle and
 * a toolbar flag into extras. onBeforeCreate and initialize read that flag, and initialize builds
 * the toolbar before loading the fragment. The toolbar helpers change views through the shared
 * toolbar field, so they have no effect until initToolBar has set it. Activity results are passed
 * on to the fragments the manager holds.
 */
package com.bellano.module_person.ui.simple

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import cn.seldenor.lpublic.base.BaseActivity
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StateBarUtils
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalModel
import com.bellano.module_person.databinding.PersonActivityFragmentBinding
import com.bellano.module_person.ui.health.PersonalHealthReportFragment

open class SimpleFragmentActivity : BaseActivity<SimpleVModel, PersonalModel, PersonActivityFragmentBinding>(),
ActivitySimpleInterface{
    /**
     * Callback for taps on the toolbar's right TextView, registered through setRightClick.
     */
    interface TBRightClick{
        fun onRightClick()
    }
    companion object {
        const val EXTRA_SIMPLE_FRAGMENT = "SIMPLE_FRAGMENT"
        const val EXTRA_SIMPLE_PARAMS = "SIMPLE_PARAMS"
        const val EXTRA_IS_USE_TOOLBAR = "IS_USE_TOOLBAR"
        /**
         * The bundle becomes the fragment's arguments; needLogin (whether the toolbar is used) false
         * skips both the toolbar and the status-bar spacer.
         */
        fun start(context: Context, entity: SimpleClazzEntity, bundle: Bundle?=null,needLogin:Boolean=true, requestCode:Int?=null){
            val isUseToolbar = needLogin
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra(EXTRA_SIMPLE_FRAGMENT, entity)
            intent.putExtra(EXTRA_SIMPLE_PARAMS, bundle)
            intent.putExtra(EXTRA_IS_USE_TOOLBAR, isUseToolbar)
            // A request code is only honoured when started from an Activity
            if(requestCode!=null){
                if(context is Activity){
                    context.startActivityForResult(intent, requestCode)
                }
            }else context.startActivity(intent)
        }
    }

    /**
     * Set only by initToolBar and stays null when the toolbar flag is false, so every toolbar
     * helper's safe calls then do nothing.
     */
    var toolbar: Toolbar? = null
    /**
     * Read at click time, so setRightClick works whether it is called before or after
     * updateToolbarRight.
     */
    private var rightClick:TBRightClick ?=null

    override fun getViewModelClass(): Class<SimpleVModel> = SimpleVModel::class.java

    override fun onBeforeCreate() {
        // Both branches make the status bar transparent, and only toolbar mode also calls
        // clearDarkIcon.
        if(intent.getBooleanExtra(EXTRA_IS_USE_TOOLBAR, true)){
            StateBarUtils.setTransparentStatusBar(window)
            StateBarUtils.clearDarkIcon(window)
        }
        else StateBarUtils.setTransparentStatusBar(window)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {

    }

    override fun updateToolbarRight(v: Boolean,str: String, background: Boolean) {
        // v toggles visibility, and background picks the public_app_color_4 drawable with white
        // text or no background with public_black_3 text.
        toolbar?.findViewById<TextView>(R.id.tv_toolbar_right)?.visibility= if(v) View.VISIBLE else View.GONE
        toolbar?.findViewById<TextView>(R.id.tv_toolbar_right)?.text = str
        if (background){
            toolbar?.findViewById<TextView>(R.id.tv_toolbar_right)?.setBackgroundResource(cn.seldenor.lpublic.R.drawable.public_app_color_4)
            toolbar?.findViewById<TextView>(R.id.tv_toolbar_right)?.setTextColor(ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_white))
        }else{
            toolbar?.findViewById<TextView>(R.id.tv_toolbar_right)?.setBackgroundResource(0)
            toolbar?.findViewById<TextView>(R.id.tv_toolbar_right)?.setTextColor(ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_black_3))
        }
        // Each call replaces the previous listener, which delegates to whatever rightClick holds
        // when tapped.
        toolbar?.findViewById<TextView>(R.id.tv_toolbar_right)?.setOnClickListener {
            rightClick?.onRightClick()
        }
    }

    override fun getLayout(): Int = R.layout.person_activity_fragment


    override fun initialize() {
        if(intent.getBooleanExtra(EXTRA_IS_USE_TOOLBAR, true)){
            // The spacer is sized to the status bar height so the toolbar below it is not hidden
            // under the transparent status bar.
            binding.stateBar.layoutParams.height = StateBarUtils.getStatusBarHeight(this)
            initToolBar(binding.flToolbar, createToolbar())
        }
        // The fragment is loaded whether or not a toolbar was built.
        loadFragmentFromIntent()
    }

    override fun release() {

    }

    @SuppressLint("InflateParams")
    fun createToolbar() : Toolbar{
        // It is inflated without a parent, hence the lint suppression, and initToolBar attaches it
        // to its container.
        return LayoutInflater.from(this).inflate(R.layout.person_include_toolbar_title, null) as Toolbar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments held directly by this manager receive the result, not their child
        // fragments.
        supportFragmentManager.fragments?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    // The back key is swallowed while the health report is shown
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val fragment =supportFragmentManager.findFragmentById(R.id.fl_fragment)
        // With the health report shown, back returns true and is consumed, while other keys return
        // false without reaching super.
        return if(fragment!=null && fragment is PersonalHealthReportFragment)
            keyCode == KeyEvent.KEYCODE_BACK
        else super.onKeyDown(keyCode, event)
    }

    fun loadFragmentFromIntent(){
        // The safe cast turns a missing or wrong-type extra into null, which is only logged in
        // debug builds.
        val entity: SimpleClazzEntity? = intent.getSerializableExtra(EXTRA_SIMPLE_FRAGMENT) as? SimpleClazzEntity
        if(entity!=null){
            try {
                // newInstance needs a public no-argument constructor, and any failure is printed
                // while the container stays empty.
                val fragment = entity.clazz.newInstance()
                // This is null when start was given no bundle.
                fragment.arguments = intent.getBundleExtra(EXTRA_SIMPLE_PARAMS)
                supportFragmentManager.beginTransaction().replace(R.id.fl_fragment ,fragment).commit()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }else{
            if(Logutils.isDebug()) Log.d("GLOBL_LOG_PREFIX-->" + SimpleFragmentActivity::class.simpleName, "Fragment : Error")
        }
    }

    /**
     * If the toolbar argument is left out, a fresh one is inflated.
     */
    fun initToolBar(viewGroup: ViewGroup, toolbar : Toolbar = createToolbar()){
        viewGroup.addView(toolbar)
        // The default action bar title is blanked so that only tv_toolbar_title shows text.
        toolbar.title = ""
        this.setSupportActionBar(toolbar)
        // Navigation calls onBackPressed directly, so the back-key swallowing in onKeyDown does
        // not block it.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The toolbar is stored last, and the helper methods act on it only from here on.
        this.toolbar = toolbar
    }

    override fun setTitleWithBack(str: String ,v:Boolean) {
        toolbar?.findViewById<TextView>(R.id.tv_toolbar_title)?.text = str
        // The tbar_title image is shown only when v is true, and tapping it finishes the activity
        // without going through onBackPressed.
        toolbar?.findViewById<ImageView>(R.id.tbar_title)?.visibility = if(v) View.VISIBLE else View.GONE
        toolbar?.findViewById<ImageView>(R.id.tbar_title)?.setOnClickListener {
            finish()
        }
    }

    override fun setTitleWithClose(str: String) {
        toolbar?.findViewById<TextView>(R.id.tv_toolbar_title)?.text = str
        // Visibility is left unchanged, and the updateVideoStatus broadcast is sent before
        // finishing.
        toolbar?.findViewById<ImageView>(R.id.tbar_title)?.setOnClickListener {
            sendBroadcast(Intent("updateVideoStatus"))
            finish()
        }
    }

    fun setRightClick(sb: TBRightClick){
        this.rightClick = sb
    }
}
