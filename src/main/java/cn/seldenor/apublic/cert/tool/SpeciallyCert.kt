/*
 * Composable form sections for a certificate-entry screen, each a Column of rows separated by
 * GrayDivider calls. Text inputs hand a caller-owned MutableStateFlow<String> to HintedTextField,
 * so typed text ends up in the caller's flow. Date rows only show the string they are given and
 * pass taps to a callback. The caller must open any picker and recompose with the new string. Each
 * section has a preview that renders it with empty values and no-op callbacks.
 */
package cn.seldenor.apublic.cert.tool

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The licence file number is the only editable field here. The two dates arrive as plain strings,
 * so a chosen date appears only after the caller passes a new value.
 */
@Composable
fun certInfoForm(
    licenseFileNumberFlow: MutableStateFlow<String>,
    starDate: String,
    onStartDateClick: () -> Unit,
    endDate: String,
    onEndDateClick: () -> Unit,
    onInsuranceInfoClick: () -> Unit,
) {

    Column {

        GrayDivider()

        CertInfoInput(
            title = "档案编号"
        ) {
            // Align with a two-dimensional Alignment such as CenterEnd is the BoxScope overload,
            // so this compiles only because CertInfoInput's content lambda has a BoxScope
            // receiver.
            HintedTextField(
                hint = "请填写档案编号",
                flow = licenseFileNumberFlow,
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }

        GrayDivider()

        ClickableInfoRow(
            title = "运输证发证日期",
            value = starDate,
            onClick = { onStartDateClick() }
        )

        GrayDivider()

        ClickableInfoRow(
            title = "运输证有效期至",
            value = endDate,
            onClick = { onEndDateClick() }
        )

        GrayDivider()

        // The value is fixed as an empty string, so this row shows no current value and only
        // reports taps.
        ClickableInfoRow(title = "保单信息", value = "", onClick = { onInsuranceInfoClick() })
    }
}


@Composable
@Preview(showBackground = true)
private fun _preview() {
    // Empty strings and empty lambdas let the layout render with no dates set, and taps do
    // nothing.
    certInfoForm(
        licenseFileNumberFlow = MutableStateFlow(""),
        starDate = "",
        onStartDateClick = {  },
        endDate = "",
        onEndDateClick = {  },
        onInsuranceInfoClick = {  })
}

@Composable
fun addressInput(
    addressStream: MutableStateFlow<String>,
) {

    Column {

        GrayDivider()

        CertInfoInput(
            title = "住址",
            content = {
                HintedTextField(
                    hint = "请填写身份证住址",
                    flow = addressStream,
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun _preview0() {
    // Remember keeps one flow across recompositions, so preview text survives a re-render.
    val addressStream = remember {
        MutableStateFlow("")
    }
    addressInput(
        addressStream = addressStream
    )
}

/**
 * The section opens with a divider and has none after its last row.
 */
@Composable
fun licenseDateRange(
    selectStartTime: String,
    selectEndTime: String,
    onSelectStartTime: () -> Unit,
    onSelectEndTime: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        GrayDivider()

        ClickableInfoRow(
            title = "驾驶证有效期起",
            value = selectStartTime,
            onClick = { onSelectStartTime() })

        GrayDivider()

        ClickableInfoRow(
            title = "驾驶证有效期止",
            value = selectEndTime,
            onClick = { onSelectEndTime() })
    }
}

@Composable
@Preview(showBackground = true)
private fun _previewLicenseDateRange() {
    licenseDateRange(
        selectStartTime = "",
        selectEndTime = "",
        onSelectStartTime = {},
        onSelectEndTime = {}
    )
}

/**
 * Unlike the other sections, this one has no leading divider. Dividers come between and after the
 * rows.
 */
@Composable
fun qualificationDateRange(
    start: String,
    end: String,
    onStartClick: () -> Unit,
    onEndClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        ClickableInfoRow(
            title = "资格证有效期起",
            value = start,
            onClick = { onStartClick() })

        GrayDivider()

        ClickableInfoRow(
            title = "资格证有效期止",
            value = end,
            onClick = { onEndClick() })

        GrayDivider()
    }
}

@Composable
@Preview(showBackground = true)
private fun _previewQualificationDateRange() {
    qualificationDateRange(
        start = "",
        end = "",
        onStartClick = {},
        onEndClick = {}
    )
}

/**
 * This variant has only the end-date row, with one divider above it.
 */
@Composable
fun licenseEndTimeField(
    endTime: String,
    toSelectEndTime: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        GrayDivider()

        ClickableInfoRow(
            title = "驾驶证有效期止",
            value = endTime,
            onClick = { toSelectEndTime() })
    }
}
