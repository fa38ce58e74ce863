/*
 * Builds the car-level choices for a selection dialog and marks the preselected ones. loadLevels
 * fills items from maxLevel, then collects the beans whose displayed names match the entries split
 * from levelText, or the first item when levelText is empty. It passes those beans to
 * highlightLevels, which sets their selected flag and background. Callers set maxLevel and
 * levelText before calling loadLevels. Click tag 1 sends event code 4096 after the inherited
 * throttle check passes.
 */
package cn.seldenor.driver.viewmodel.dialog

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.driver.R
import cn.seldenor.driver.viewmodel.MainBaseViewModel
import cn.seldenor.driver.viewmodel.ModelSettingViewModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StringUtils

/**
 * 选择车辆等级弹框数据
 */
class SelectLevelViewModel : MainBaseViewModel() {

    /***车辆等级列表 */
    val items = ObservableArrayList<IBean>()
    /**
     * Left pointing at the last bean processed by highlightLevels; loadLevels does not clear it.
     */
    var selectedLevel: CarLevelBean? = null
    /**
     * Comma-free names are not assumed: the text is split by StringUtils.splitToList and each
     * entry is compared with a bean's displayed name; empty means the first listed level is
     * preselected.
     */
    var levelText: String = ""
    /**
     * Chooses the levels offered: 1 gives level one, 2 gives two and one, 3 gives three to one, 4
     * gives four, 5 gives five and four; any other value leaves items empty.
     */
    var maxLevel: Int = 1

    init {
        firstText.set(application.getString(R.string.model_setting_carlevel_setting))
    }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        if (tag == 1) {
            eventCodes.send(4096)
        }
        return super.throttleClick(tag)
    }

    /**
     * Only ever sets beans to selected with the highlighted background; it never unselects, so
     * clearing a selection depends on the fresh beans built by loadLevels.
     */
    fun highlightLevels(bean: List<CarLevelBean>) {
        for (index in 0 until bean.size) {
            selectedLevel = bean[index]
            selectedLevel?.isSelect?.set(true)
            selectedLevel?.background?.set(cn.seldenor.lpublic.R.drawable.order_radius_bgede_d5)
        }
    }

    /***加载车辆等级 */
    fun loadLevels() {
        // Each call creates new beans, so selection state from an earlier load is dropped.
        items.clear()
        if (Logutils.isLogEnabled()) {
            Log.i("GLOBL_LOG_PREFIX-->" + ModelSettingViewModel::class.simpleName, "----------$levelText")
        }
        // Levels are listed highest first, e.g. maxLevel 3 yields ids 3, 2, 1.
        when (maxLevel) {
            1 -> {
                items.add(
                    CarLevelBean(
                        1,
                        application.getString(cn.seldenor.lpublic.R.string.public_car_level_one)
                    )
                )
            }
            2 -> {
                items.add(
                    CarLevelBean(
                        2,
                        application.getString(cn.seldenor.lpublic.R.string.public_car_level_two)
                    )
                )
                items.add(
                    CarLevelBean(
                        1,
                        application.getString(cn.seldenor.lpublic.R.string.public_car_level_one)
                    )
                )
            }
            3 -> {
                items.add(
                    CarLevelBean(
                        3,
                        application.getString(cn.seldenor.lpublic.R.string.public_car_level_three)
                    )
                )
                items.add(
                    CarLevelBean(
                        2,
                        application.getString(cn.seldenor.lpublic.R.string.public_car_level_two)
                    )
                )
                items.add(
                    CarLevelBean(
                        1,
                        application.getString(cn.seldenor.lpublic.R.string.public_car_level_one)
                    )
                )
            }
            4 -> {
                items.add(
                    CarLevelBean(
                        4,
                        application.getString(cn.seldenor.lpublic.R.string.public_car_level_four)
                    )
                )
            }
            5 -> {
                items.add(
                    CarLevelBean(
                        5,
                        application.getString(cn.seldenor.lpublic.R.string.public_car_level_five)
                    )
                )
                items.add(
                    CarLevelBean(
                        4,
                        application.getString(cn.seldenor.lpublic.R.string.public_car_level_four)
                    )
                )
            }
        }

        val distribution = ObservableArrayList<CarLevelBean>()
        if (TextUtils.isEmpty(levelText)) {
            // Preselects the first, highest level; this needs items to be non-empty, so maxLevel
            // must be 1 to 5.
            distribution.add(items[0] as CarLevelBean)
        } else {
            distribution.clear()
            // Matching is against the localized display strings, so levelText must hold the same
            // text; an entry that matches no bean is skipped.
            val array = StringUtils.splitToList(levelText)
            for (i in 0 until array.size) {
                if (Logutils.isLogEnabled()) {
                    Log.i(
                        "GLOBL_LOG_PREFIX-->" + SelectLevelViewModel::class.simpleName,
                        "--------------------" + array[i]
                    )
                }

                val size: Int = items.size
                for (k in 0 until size) {
                    if (array[i] == (items[k] as CarLevelBean).levelName.get()) {
                        distribution.add(items[k] as CarLevelBean)
                        // Stops at the first match, so each entry adds at most one bean.
                        break
                    }
                }
            }
        }
        // Beans already highlighted by an earlier call are not touched here, because they were
        // replaced when items was cleared.
        highlightLevels(distribution)
    }


    /**车辆等级实体 */
    inner class CarLevelBean(id: Int, level: String) : IBean() {
        val levelId: ObservableField<Int> = ObservableField(id)
        /**
         * Exposes the getter to Java and data binding as getContent rather than getLevelName.
         */
        @get:JvmName("getContent")
        val levelName: ObservableField<String> = ObservableField(level)
        /**
         * Starts as the gray rectangle drawable; highlightLevels swaps it for the highlighted one.
         */
        val background: ObservableInt =
            ObservableInt(cn.seldenor.order.R.drawable.order_btn_rectangle_gray_5)
        val isSelect: ObservableBoolean = ObservableBoolean(false)

        override fun getLayout(): Int {
            return R.layout.level_activity_item
        }

        /**
         * Fixed binding variable id paired with the row layout returned by getLayout.
         */
        override fun getVariableId(): Int {
            return 102
        }

    }
}
