/*
 * Builds a modal picker where the user selects one operation from titled groups and then confirms
 * it. OperationDialog wraps OperationDialogContent in a card; the content keeps the selection in a
 * MutableState and lays each group out with OperationGroupColumn, two options per row. Confirming
 * passes the selection to OperationCallback.onOperationConfirmed but does not close the dialog;
 * the callback decides that. operationDialog puts the same UI inside a ComposeDialogFragment
 * through a content holder placed in its arguments.
 */
package cn.seldenor.lpublic.components

import android.os.Bundle

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.DialogFragment

import cn.seldenor.lpublic.compose.ComposeContent
import cn.seldenor.lpublic.compose.ComposeDialogFragment
import cn.seldenor.lpublic.compose.ComposeDialogInitializer
import cn.seldenor.lpublic.compose.DialogFragmentComposeContentHolder
import cn.seldenor.lpublic.R

@Composable
fun <T> OperationDialog(
    operations: List<OperationGroup<T>>,
    callback: OperationCallback<T>,
    onDismissRequest: () -> Unit
) {
    // Tapping outside does not dismiss, so a selection is not lost to a stray touch; back press
    // still reaches onDismissRequest under the DialogProperties default.
    Dialog(onDismissRequest, properties = DialogProperties(dismissOnClickOutside = false)) {
        // Selection starts empty and lives only while this dialog stays in composition; plain
        // remember does not keep it across configuration changes.
        val currentOperation = remember {
            mutableStateOf<T?>(null)
        }
        Card(modifier = Modifier, shape = RoundedCornerShape(10.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
            OperationDialogContent(
                onDismissRequest = onDismissRequest,
                operations = operations,
                callback = callback,
                currentOperation = currentOperation
            )
        }
    }
}

/**
 * One unnamed group of the given operations; cancelling calls onCancel.
 */
@JvmName("OperationDialogOfOperations")
@Composable
fun <T> OperationDialog(
    operations: List<T>,
    callback: OperationCallback<T>,
    onCancel: () -> Unit
) {
    // @JvmName is needed because after erasure both overloads have the same JVM signature (List,
    // OperationCallback, Function0).
    OperationDialog(
        operations = listOf(OperationGroup("操作", operations)),
        callback = callback,
        onDismissRequest = onCancel
    )
}

/**
 * The groups to pick from, then cancel and confirm. Confirming with nothing picked does nothing.
 */
@Composable
fun <T> OperationDialogContent(
    onDismissRequest: () -> Unit,
    operations: List<OperationGroup<T>>,
    callback: OperationCallback<T>,
    currentOperation: MutableState<T?>
) {
    Column(modifier = Modifier.padding(top = 20.dp, bottom = 10.dp)) {
        OperationGroupColumn(
            selected = currentOperation.value,
            operationGroups = operations,
            onOperationSelected = { currentOperation.value = it }
        )
        Row(
            modifier = Modifier
                .width(320.dp)
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            TextButton(onClick = onDismissRequest) {
                Text("取消", color = Color.Gray)
            }
            TextButton(
                onClick = { currentOperation.value?.let { callback.onOperationConfirmed(it) } },
                content = operationDialogConfirmText
            )
        }
    }
}

@Preview
@Composable
private fun OperationDialogPreview() {
    OperationDialog(
        operations = listOf(
            OperationGroup(
                "操作",
                listOf(
                    "确认乘客上车",
                    "取消订单",
                    "已送达乘客"
                )
            )
        ),
        callback = object : OperationCallback<String>() {
            @Composable
            override fun Content() { }
            override fun onOperationConfirmed(operation: String) { }
        },
        onDismissRequest = { }
    )
}

@Composable
internal fun <T> ColumnScope.OperationGroupColumn(
    selected: T?,
    operationGroups: List<OperationGroup<T>>,
    onOperationSelected: (T) -> Unit
) {
    // Each group prints its centred title, then its operations in rows of two; an empty group
    // shows only the title.
    operationGroups.forEach { operationGroup ->
        OperationGroupLabel(operationGroup.title)
        val iterator = operationGroup.operations.iterator()
        // Operations are laid out two per row
        while (iterator.hasNext()) {
            // The row content is 320 dp minus 2 × 10 dp padding, or 300 dp, which two 150 dp
            // options fill exactly; a lone last option is centred by Arrangement.Center.
            Row(
                modifier = Modifier
                    .width(320.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The first next() is safe because the loop checked hasNext(); the second needs
                // its own check so odd counts work, e.g. three operations give rows [1, 2] and
                // [3].
                OperationItem(selected, onOperationSelected, iterator.next())
                if (iterator.hasNext()) {
                    OperationItem(selected, onOperationSelected, iterator.next())
                }
            }
        }
    }
}

@Composable
private fun <T> OperationItem(selected: T?, onOperationSelected: (T) -> Unit, item: T) {
    // Selection is by equals, so equal items in a list all show as selected when one of them is
    // tapped.
    val isCurrent = selected == item
    OperationOption(isCurrent, item, onOperationSelected)
}

@Composable
private fun ColumnScope.OperationGroupLabel(text: String) {
    Row(
        modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same tinted icon is drawn on both sides of the title, framing it.
        Icon(painter = painterResource(id = R.mipmap.line_dotted), contentDescription = null, tint = Color.LightGray)
        val interactionSource = remember { MutableInteractionSource() }
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple()
                ) { },
            color = Color.Gray
        )
        Icon(painter = painterResource(id = R.mipmap.line_dotted), contentDescription = null, tint = Color.LightGray)
    }
}

@Composable
private fun <T> OperationOption(
    selected: Boolean,
    item: T,
    onOperationSelected: (T) -> Unit,
    modifier: Modifier = Modifier
) {
    // The width is set before the padding, so each button takes 150 dp of the row, with 6 dp
    // inside it on each side.
    OutlinedButton(
        onClick = { onOperationSelected(item) },
        modifier = modifier
            .width(150.dp)
            .padding(horizontal = 6.dp),
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(width = 1.dp, color = colorResource(id = R.color.public_gray_f0f)),
        contentPadding = PaddingValues(all = 0.dp)
    ) {
        Image(
            painter = painterResource(
                id = if (selected) R.mipmap.icon_choice_circle else R.mipmap.icon_select
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 6.dp)
                .size(18.dp)
        )
        Text(
            text = item.toString(),
            color = Color.Black,
            fontSize = 12.sp,
        )
    }
}

/**
 * The caller must show the returned fragment. The lambda receives that fragment with the confirmed
 * operation, so it can dismiss it.
 */
fun <T> operationDialog(
    operations: List<OperationGroup<T>>,
    onOperationConfirmed: (DialogFragment, T) -> Unit
): DialogFragment {
    val fragment = ComposeDialogFragment()
    val bundle = Bundle()
    // The holder captures operations and the lambda, then builds the content with the hosting
    // fragment when initialize is called.
    bundle.putSerializable(ComposeDialogInitializer.KEY, object : DialogFragmentComposeContentHolder {
        override fun initialize(fragment: DialogFragment): ComposeContent {
            return OperationDialogCallback(fragment, onOperationConfirmed, operations)
        }
    })
    fragment.arguments = bundle
    return fragment
}
