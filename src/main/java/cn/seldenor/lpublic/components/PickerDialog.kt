/*
 * Shows a modal bottom sheet in which the user picks one item of a list from a wheel-style picker
 * view hosted through AndroidView. The current pick is held in Compose state: the picker's
 * listener updates it and reports each pick to onSelected, and the confirm button passes the last
 * pick to onChanged. Every way of closing (swipe or outside tap, close icon, confirm button) calls
 * onConfirm, so the caller must hide the sheet there. Only the confirm button calls onChanged.
 */
package cn.seldenor.lpublic.components

import android.content.Context
import android.view.Gravity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import cn.seldenor.lpublic.R
import com.zyyoona7.picker.OptionsPickerView

@Composable
fun <T> PickerSheet(
    list: List<T> = emptyList(),
    title: String = "请选择",
    state: SheetState = rememberModalBottomSheetState(),
    onConfirm: () -> Unit = { },
    onSelected: (T) -> Unit = {},
    onChanged: (T) -> Unit = {},
) {
    // Starts at the first item so confirming without scrolling still commits a value. It is
    // reset to the first item whenever a new list arrives.
    var selectedItem by remember {
        mutableStateOf(list.firstOrNull())
    }
    // Effect keys are compared with equals, so an equal list passed again does not reset the pick.
    // A list with different contents restarts the effect.
    LaunchedEffect(list) {
        selectedItem = list.firstOrNull()
    }

    // A swipe-down or outside tap calls only onConfirm, so the pick is not sent to onChanged.
    ModalBottomSheet(
        onDismissRequest = {
            onConfirm()
        },
        sheetState = state,
        shape = RoundedCornerShape(topEnd = 16.dp, topStart = 16.dp),
        dragHandle = {}
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 20.dp, vertical = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.CenterStart)
            )
            // Like a dismiss, the close icon skips onChanged. The icon has an empty content
            // description.
            IconButton(onClick = onConfirm, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(Icons.Default.Close, "")
            }
        }

        // The factory is remembered per onSelected, so the same lambda is handed to AndroidView
        // while the callback stays the same. The listener writes selectedItem through the
        // delegated state, so scrolling updates what confirm will commit.
        val factory: (Context) -> OptionsPickerView<T> = remember(onSelected) {
            {
                OptionsPickerView<T>(it).apply {
                    setGravity(Gravity.CENTER)
                    setTextSize(18f, true)
                    setShowDivider(true)
                    setDividerColorRes(R.color.public_black_c)
                    setDividerHeight(0.5f)
                    setDividerType(1)
                    setAutoFitTextSize(true)
                    setCurvedRefractRatio(.95f)
                    setNormalItemTextColorRes(R.color.public_black_c)
                    setSelectedItemTextColorRes(R.color.public_gray_122)
                    setLineSpacing(12F, true)
                    setVisibleItems(7)
                    setCurved(true)
                    // Only the second callback argument is used. A null value skips both the state
                    // write and onSelected, and the previous pick is kept.
                    setOnOptionsSelectedListener { options1, option2, options3, options4, v, isUser ->
                        if (option2 != null) {
                            selectedItem = option2
                            onSelected(option2)
                        }
                    }
                }
            }
        }

        // update pushes the list into the view after it is created and again on any recomposition
        // that reruns update. The aspect ratio sets the height from the width, so a 360dp width
        // gives a 200dp picker.
        AndroidView(
            factory = factory,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.8f),
            update = { it.setData(list) }
        )

        // For an empty list selectedItem is null, so onChanged is skipped but onConfirm still
        // closes.
        Button(
            onClick = {
                selectedItem?.let(onChanged)
                onConfirm()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 0.dp)
                .padding(top = 10.dp, bottom = 30.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(colorResource(id = R.color.public_app_color))
        ) {
            Text(
                "确定",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Preview
@Composable
fun PickerSheetPreview() {
    // Previews with the strings "0" to "9".
    PickerSheet(list = List(10) { it.toString() })
}
