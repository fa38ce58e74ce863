// Stand-in for Android-PickerView wheelview (com.contrarywind): called when the user moves the wheel to an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
