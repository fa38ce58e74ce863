/*
 * Renders the practitioner-certificate form: a certificate-number text field bound to its flow,
 * and three tappable rows that show flow values and pass taps to caller callbacks. A preview
 * renders it with empty flows.
 */
package cn.seldenor.apublic.cert.tool

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * CertInfoForm是从业信息表的组件
 */
@Composable
fun CertInfoForm(
    workCertText: MutableStateFlow<String>,
    workCertDateText: MutableStateFlow<String>,
    workCityText: MutableStateFlow<String>,
    dispatchCompText: MutableStateFlow<String>,

    onClickWorkCertDate: () -> Unit, // 直接传递回调
    onClickWorkCity: () -> Unit,
    onClickCxCompany: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 订阅状态更新UI
        val endDate by workCertDateText.collectAsState()
        // collectAsState subscribes to each flow, so any new value emitted by the caller
        // recomposes the Column and updates the matching row.
        val currentCity by workCityText.collectAsState()
        val company by dispatchCompText.collectAsState()

        // One divider precedes each of the four entries, with none after the last.
        GrayDivider()
        TitledContentBox(title = "从业资格证号") {
            // This field receives the flow itself rather than a collected value, unlike the three
            // rows below.
            HintedTextField(
                flow = workCertText,
                hint = "请填写"
            )
        }
        GrayDivider()
        // The rows only display text; a new value appears only when the callback's owner writes to
        // the matching flow.
        ClickableInfoRow(
            title = "从业资格证有效期至",
            value = endDate,
            onClick = { onClickWorkCertDate() }
        )
        GrayDivider()
        ClickableInfoRow(
            title = "所在城市",
            value = currentCity,
            onClick = { onClickWorkCity() }
        )
        GrayDivider()
        ClickableInfoRow(
            title = "入驻公司",
            value = company,
            onClick = { onClickCxCompany() }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun CertInfoPreview() {
    // Empty flows and no-op callbacks give rows with blank values whose taps do nothing.
    CertInfoForm(
        workCertText = MutableStateFlow(""),
        workCertDateText = MutableStateFlow(""),
        workCityText = MutableStateFlow(""),
        dispatchCompText = MutableStateFlow(""),
        onClickWorkCertDate = {},
        onClickWorkCity = {},
        onClickCxCompany = {}
    )
}
