/*
 * Brand picker with an A–Z letter index: touching a letter shows it in a floating overlay for one
 * second and scrolls the list to that letter's first brand. The handler and hide runnable come
 * from initialize, while release reads the intent extras, adds the overlay window and attaches the
 * letter listener. Tapping a brand stores it in the view model and opens CertModelActivity for a
 * result. When that result returns, the brand and model are joined and sent back to this
 * activity's caller. onDestroy cancels any pending hide and removes the overlay window.
 */
package cn.seldenor.apublic.cert

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.seldenor.apublic.cert.databinding.CertActivityBrandBinding
import cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.view.LetterView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

/**
 * 选择车品牌
 */
class CertBrandActivity : CertBaseActivity<CertBrandViewModel, CertActivityBrandBinding>(),
    BindingRecycleViewAdapter.SBItemClickBack {
    override fun getViewModelClass(): Class<CertBrandViewModel> = CertBrandViewModel::class.java

    override fun getLayout(): Int = R.layout.cert_activity_brand

    override fun initialize() {
        // The handler runs on the main looper, so the hide runnable may touch the overlay view.
        handler = Handler(Looper.getMainLooper())
        overlayThread = OverlayThread()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // onItemClick is only registered when the list already has a BindingRecycleViewAdapter.
        binding.viewModel = viewModel
        // 设置点击事件
        if (null != binding.recyclerView.adapter && binding.recyclerView.adapter is BindingRecycleViewAdapter)
            (binding.recyclerView.adapter as BindingRecycleViewAdapter).setItemClickBack(
                this
            )
    }

    /**
     * scrollPosition holds the brand id, which is later returned as "brandId".
     */
    override fun onItemClick(iBean: IBean) {
        if (iBean is CertBrandViewModel.BrandItem) {
            viewModel.selectedBrand = iBean
            viewModel.brandName.set(iBean.brandName)
            viewModel.scrollPosition = iBean.id
            startModelActivity(iBean.brandName)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x10 is the request code used by startModelActivity. For example, brand "A" and
        // modelContent "B" become "A*B". If data is null, the name gets "null" appended and the
        // result carries no intent.
        if (requestCode == 0x10 && resultCode == RESULT_OK) {
            viewModel.brandName.set("${viewModel.brandName.get()}*${data?.getStringExtra("modelContent")}")
            data?.putExtra("brandModelColor", viewModel.brandName.get())
            data?.putExtra("brandId", viewModel.scrollPosition)
            // Puts modelId back under the same key, using 0 when it is absent.
            data?.putExtra("modelId", data.getIntExtra("modelId", 0))
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun release() {
        // A missing "brand" extra gives an empty keyword, and a missing "type" extra gives page 1.
        viewModel.searchKeyword = intent.getStringExtra("brand") ?: ""
        viewModel.page = intent.getIntExtra("type",1)
        addOverlayView()

        // 给列表添加滑动指示的字母
        binding.letterView.letters = letters
        binding.letterView.onTouchingLetterChangedListener = (object :
            LetterView.OnTouchLetterChangedListener {
            /**
             * 索引显示
             */
            override fun onLetterChanged(letter: String) {
                if (Logutils.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + CertBrandActivity::class.simpleName, "touchLetterChanged-->$letter")
                }
                overlayView?.text = letter
                overlayView?.visibility = View.VISIBLE
                // Cancelling and then reposting means the overlay hides 1000 ms after the last
                // letter change, not the first.
                overlayThread?.let { handler?.removeCallbacks(it) }
                overlayThread?.let {
                    handler?.postDelayed(
                        it,
                        1000
                    )
                }
                // 判断集合中是否包含该字母，如果包含，获取位置并滚动
                if (viewModel.letterIndex[letter] != null) {
                    // letterIndex maps a letter to a list position. A letter without an entry only
                    // shows the overlay.
                    val position = viewModel.letterIndex[letter]
                    if (Logutils.isDebug()) {
                        Log.i(
                            "GLOBL_LOG_PREFIX-->" + CertBrandActivity::class.simpleName,
                            "touchLetterChanged position-->" + position.toString()
                        )
                    }
                    // An offset of 0 puts the target item at the top of the list.
                    binding.recyclerView.scrollToPosition(position!!)
                    (binding.recyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(position, 0)
                }
            }

        })
    }

    // 异步更新
    private var overlayThread: OverlayThread? = null
    private var handler: Handler? = null
    fun addOverlayView() {
        val inflater = LayoutInflater.from(this)
        // Inflating with a null parent is needed because the view is added straight to the window
        // manager.
        overlayView = inflater.inflate(R.layout.cert_layout_overlay, null) as TextView
        overlayView?.visibility = View.INVISIBLE
        // Wrap-content, translucent, and neither focusable nor touchable, so touches pass through
        // to the list and letter bar.
        val lp = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT
        )
        val mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        mWindowManager.addView(overlayView, lp)
    }

    private var overlayView: TextView? = null

    override fun onDestroy() {
        // The pending hide is removed first so it cannot run after the overlay is cleared.
        overlayThread?.let { handler?.removeCallbacks(it) }
        overlayView?.let {
            // Removes the view only while it is still attached, meaning addOverlayView ran.
            if (it.parent != null) (getSystemService(WINDOW_SERVICE) as WindowManager).removeViewImmediate(it)
        }
        overlayView = null
        super.onDestroy()
    }

    /**
     * Twenty-six letters, A to Z, shown on the side index bar.
     */
    val letters = arrayOf(
        "A", "B", "C", "D", "E", "F", "G",
        "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )

    /**
     * Despite its name, this is a Runnable posted to the main handler, not a thread. It hides the
     * overlay with GONE.
     */
    inner class OverlayThread : Runnable {
        override fun run() {
            overlayView?.visibility = View.GONE
        }
    }

    fun startModelActivity(content:String){
        Intent(this, CertModelActivity::class.java).also {
            it.putExtra("brandName", content)
            it.putExtra("type", viewModel.page)
            // Passes the brand name and page type. The 0x10 request code must match the check in
            // onActivityResult.
            this.startActivityForResult(it, 0x10)
        }
    }
}
