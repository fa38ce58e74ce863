/*
 * Wraps an OptionsPickerView of strings with up to three linked levels, filled from lists that
 * subclasses fill during loadData through the add methods. The first showPicker call builds the
 * view from the subclass layout and hands off to firstSetPickerData, which clears the lists, loads
 * them and shows the picker once loading completes. Later calls reuse whatever the lists hold
 * without reloading. Selections and clicks inside the custom layout are routed back to the
 * abstract callbacks.
 */
package cn.seldenor.lpublic.base

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The context must be an Activity, because createPickerView casts it to reach the window's content
 * view, and any other Context throws ClassCastException there.
 */
abstract class BaseStringOptionsDialog(mContext: Context) {
    var pickerView: OptionsPickerView<String>? = null
    val context: Context = mContext
    val firstLevelItems: MutableList<String> = mutableListOf()
    /**
     * Entry i here holds the options under first-level item i, and thirdLevelItems nests the same
     * way, so the three lists must stay parallel.
     */
    val secondLevelItems: MutableList<List<String>> = mutableListOf()
    val thirdLevelItems: MutableList<List<List<String>>> = mutableListOf()
    val extraItems: MutableList<String> = mutableListOf()

    abstract fun getLayoutRes(): Int
    abstract fun onViewClick(view: View)
    abstract fun onOptionsSelected(options1: Int, options2: Int, options3: Int)
    abstract fun loadData()

    fun addFirstLevelItems(list: List<String>) {
        firstLevelItems.addAll(list)
    }

    fun addSecondLevelItems(list: List<List<String>>) {
        secondLevelItems.addAll(list)
    }

    fun addThirdLevelItems(list: List<List<List<String>>>) {
        thirdLevelItems.addAll(list)
    }

    // type: 1 shows one level, 2 shows two levels, anything else shows three levels
    open fun showPicker(type: Int) = if (pickerView == null) {
        // The view argument is dropped and only the three selected indices reach
        // onOptionsSelected.
        pickerView = createPickerView(OnOptionsSelectListener { options1, options2, options3, v -> onOptionsSelected(options1, options2, options3) })
        firstSetPickerData(type)
    } else {
        // Later calls skip loadData, so edits made through the add methods or clearItems since the
        // first show appear as they are.
        when (type) {
            1 -> pickerView?.setPicker(firstLevelItems, null, null)
            2 -> pickerView?.setPicker(firstLevelItems, secondLevelItems, null)
            else -> pickerView?.setPicker(firstLevelItems, secondLevelItems, thirdLevelItems)
        }
        pickerView?.show(true)
        Unit
    }

    fun clearItems() {
        if (firstLevelItems.isNotEmpty()) firstLevelItems.clear()
        if (secondLevelItems.isNotEmpty()) secondLevelItems.clear()
        if (thirdLevelItems.isNotEmpty()) thirdLevelItems.clear()
    }

    fun dismissPicker() {
        // returnData makes the library report the current wheel indices to the select listener, so
        // dismissPicker fires onOptionsSelected before closing, unlike hidePicker.
        pickerView?.returnData()
        pickerView?.dismiss()
    }

    open fun createPickerView(listener: OnOptionsSelectListener): OptionsPickerView<String> =
            OptionsPickerBuilder(context, listener)
                    .setLayoutRes(getLayoutRes(), CustomListener { v -> if (v != null) onViewClick(v) })
                    .setDecorView((context as Activity).window.decorView.findViewById<View>(android.R.id.content) as ViewGroup?)
                    .setContentTextSize(18)
                    .setOutSideCancelable(true)
                    .isRestoreItem(true)
                    .build()

    fun hidePicker() {
        pickerView?.dismiss()
    }

    // Clears the old items, loads new ones and fills the picker on the main thread
    open fun firstSetPickerData(type: Int) {
        // Subscribing on the main thread means loadData runs there and should not block;
        // doOnSubscribe clears the lists first. If loadData throws, onError shows a toast and the
        // picker stays hidden.
        Completable.fromAction { loadData() }
                .doOnSubscribe { disposable -> clearItems() }.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        when (type) {
                            1 -> pickerView?.setPicker(firstLevelItems, null, null)
                            2 -> pickerView?.setPicker(firstLevelItems, secondLevelItems, null)
                            else -> pickerView?.setPicker(firstLevelItems, secondLevelItems, thirdLevelItems)
                        }
                        pickerView?.show(true)
                    }

                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(error: Throwable) {
                        ToastSingleUtil.showToastRes(context, R.string.public_loading_exception)
                    }
                })
    }

    /**
     * With three first-level items, index 3 or higher returns an empty string; a negative index is
     * not checked and throws.
     */
    fun getOption(index: Int): String {
        return if (index >= firstLevelItems.size) {
            ""
        } else firstLevelItems[index]
    }
}
