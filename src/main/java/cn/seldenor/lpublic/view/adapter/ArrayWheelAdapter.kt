package cn.seldenor.lpublic.view.adapter

import com.contrarywind.adapter.WheelAdapter

/**
 * The simplest Array wheel adapter
 */
class ArrayWheelAdapter(
    val list: ArrayList<String>
) : WheelAdapter<String> {

    /**
     * Gets items count
     * @return the count of wheel items
     */
    override fun getItemsCount(): Int {
        // Reads the list live, so items added to or removed from it later change the wheel count
        // without a new adapter.
        return list.size
    }

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text
     */
    override fun getItem(index: Int): String = list[index]

    /**
     * The same functionality as indexOf in Array.
     *  @param o the item to find
     * @return the index of the item in list, or -1
     */
    override fun indexOf(o: String?): Int = list.indexOf(o);

}
