/*
 * Builds the vehicle-editing screen as one full-size Compose column: a toolbar whose back arrow
 * calls onBackClicked, two rows of certificate image cards, a run of labelled rows and text fields
 * split by gray dividers, and a submit button pushed to the bottom. The text fields and the
 * seat-count row get their values from the model's paramValueHolder, each looked up by a
 * TaxiEditCarModel.ParamKey, so the state lives in the model and not in this function.
 * TaxiEditCarPreview renders the same screen with a default model.
 */
package com.bellano.module_person.ui.car

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cn.seldenor.apublic.cert.tool.CertImageCard
import cn.seldenor.apublic.cert.tool.ClickableInfoRow
import cn.seldenor.apublic.cert.tool.GrayDivider
import cn.seldenor.apublic.cert.tool.HintedTextField
import cn.seldenor.apublic.cert.tool.TitledContentBox
import cn.seldenor.lpublic.components.Toolbar

/**
 * Must run inside composition, because it calls painterResource, colorResource and collectAsState.
 * The model must expose paramValueHolder, which supplies the flows behind the inputs.
 */
@Composable
fun TaxiEditCarScreen(
    model: TaxiEditCarModel,
    onBackClicked: () -> Unit
) {
    // Read once per composition. Every field below asks this same holder for its flow, so fields
    // given the same key are bound to the same value.
    val holder = model.paramValueHolder
    Column(
        modifier = Modifier.fillMaxSize(), // 布局：宽高充满父
        verticalArrangement = Arrangement.Top, // 主轴(垂直)：开始、上部
        horizontalAlignment = Alignment.Start // 交叉轴(水平)：开始、左侧
    ) {
        // 标题
        Toolbar(title = "编辑车辆", onBackClicked = onBackClicked) {
        }

        // 图片
        val pictureModifier = Modifier
            .fillMaxWidth() // 布局：宽充满父
            .padding(horizontal = 15.dp) // 包裹：水平全局padding
        // Adds only top padding to the horizontal-padding chain, so the first image row gets 15dp
        // left, right and top and none below. The 15dp gap to the second row comes from that row's
        // own top padding.
        val pictureModifier1 = pictureModifier // 包裹：上方全局padding
            .padding(top = 15.dp)
        // Starts from a fresh Modifier rather than pictureModifier and pads all four sides by
        // 15dp. With the first row, this leaves equal 15dp space above, between and below the two
        // rows.
        val pictureModifier2 = Modifier // 包裹：四周全局padding
            .fillMaxWidth()
            .padding(15.dp)
        // Gap between the two cards of a row. The two weight(1f) cards split what remains equally,
        // e.g. a 360dp-wide screen gives (360 - 30 padding - 15 gap) / 2 = 157.5dp per card.
        val margin = 15.dp
        Row(                                                                                                                       // 行布局
            modifier = pictureModifier1,                                                                                           // 布局：宽充满父, 包裹：水平及上方全局padding
            horizontalArrangement = Arrangement.spacedBy(margin),                                                                  // 间隔：全局margin
            verticalAlignment = Alignment.Top                                                                                      // 交叉轴(垂直)：顶部
        ) {
            // imagePath is passed as null, and the positional lambda before the named modifier is
            // the click callback. Modifier.weight compiles here only because the card sits inside
            // a Row scope.
            CertImageCard(                                                                                                         // 证面
                label = "行驶证正面",
                imagePath = null,
                bgImg = painterResource(id = cn.seldenor.apublic.cert.R.mipmap.img_bg_xszfront),                                      // 背景：行驶证正面
                {},                                                                                                                // 回调：行驶证正面
                modifier = Modifier.weight(1f)                                                                                     // 权重：充满
            )
            CertImageCard(                                                                                                         // 背面
                label = "行驶证背面",
                imagePath = null,
                bgImg = painterResource(id = cn.seldenor.apublic.cert.R.mipmap.img_bg_xszback),                                       // 背景：行驶证背面
                {},                                                                                                                // 回调：行驶证背面
                modifier = Modifier.weight(1f)                                                                                     // 权重：充满
            )
        }
        Row(                                                                                                                       // 行布局
            modifier = pictureModifier2,                                                                                           // 布局：宽充满父, 包裹：四周全局padding
            horizontalArrangement = Arrangement.spacedBy(margin),                                                                  // 间隔：全局margin
            verticalAlignment = Alignment.Top                                                                                      // 交叉轴(垂直)：顶部
        ) {
            CertImageCard(                                                                                                         // 道路
                label = "道路运输证",
                imagePath = null,
                bgImg = painterResource(id = cn.seldenor.apublic.cert.R.mipmap.img_bg_transport_lic2),                                // 背景：运输证
                {},                                                                                                                // 回调：运输证
                modifier = Modifier.weight(1f)                                                                                     // 权重：充满
            )
            CertImageCard(                                                                                                         // 车辆
                label = "车辆照片",
                imagePath = null,
                bgImg = painterResource(id = cn.seldenor.apublic.cert.R.mipmap.upload_image_rchy),                                    // 背景：人车合一
                {},                                                                                                                // 回调：车辆照片
                modifier = Modifier.weight(1f)                                                                                     // 权重：充满
            )
        }

        // 车牌号码
        ClickableInfoRow(
            clickText = "车牌号码",
            contentHint = "",
            onClicked = {}
        )

        // 车辆所有人
        TitledContentBox(
            titleText = "车辆所有人"
        ) {
            // Hands the field the holder's CarOwnerName flow itself, not a collected value; this
            // screen never collects it.
            HintedTextField(
                content = holder.flowOf(TaxiEditCarModel.ParamKey.CarOwnerName),
                hint = "请填写车辆所有人真实姓名"
            )
        }
        GrayDivider()

        // 车辆所有人
        TitledContentBox(
            titleText = "车辆所有人"
        ) {
            HintedTextField(
                content = holder.flowOf(TaxiEditCarModel.ParamKey.CarOwnerName),
                hint = "请填写车辆所有人真实姓名"
            )
        }
        GrayDivider()

        // 车辆品牌/型号/颜色
        ClickableInfoRow(
            clickText = "车辆品牌|型号|颜色",
            contentHint = "",
            onClicked = {}
        )
        GrayDivider()

        // 行驶证上的车辆注册信息
        ClickableInfoRow(
            clickText = "行驶证上的车辆注册信息",
            contentHint = "",
            onClicked = {}
        )
        GrayDivider()

        // 发动机号码
        TitledContentBox(
            titleText = "发动机号"
        ) {
            // The ParamKey, not the title text, decides which value in the holder this field is
            // bound to.
            HintedTextField(
                content = holder.flowOf(TaxiEditCarModel.ParamKey.CarEngineTailNum),
                hint = "请填写发动机号"
            )
        }
        GrayDivider()

        // 车架号
        TitledContentBox(
            titleText = "车架号"
        ) {
            HintedTextField(
                content = holder.flowOf(TaxiEditCarModel.ParamKey.CarTailNum),
                hint = "请填写车架号"
            )
        }
        // The seat-count row below is the only entry that collects its flow into Compose state, so
        // it recomposes whenever the CarSeatNum value changes.
        GrayDivider()

        // 车辆座位数
        ClickableInfoRow(
            clickText = "车辆座位数",
            contentHint = unwrapState(holder.flowOf(TaxiEditCarModel.ParamKey.CarSeatNum).collectAsState()),
            onClicked = {}
        )
        // The weighted Spacer after this divider takes all leftover height of the fillMaxSize
        // column, which pins the submit button to the bottom. If the entries already fill the
        // screen, the spacer gets zero height and the button follows directly, since the column
        // does not scroll.
        GrayDivider()

        // 权重占位
        Spacer(modifier = Modifier.weight(weight = 1f, fill = true))

        // 提交
        Button(
            modifier = Modifier                                                                                                    // 提交
                .fillMaxWidth()                                                                                                    // 布局：宽充满父
                .padding(15.dp),                                                                                                   // 包裹：四周全局padding
            onClick = {},                                                                                                          // 回调：提交
            shape = RoundedCornerShape(18.dp),                                                                                     // 形状：18dp圆角矩形
            colors = ButtonDefaults.buttonColors(                                                                                  // 颜色配置
                containerColor = colorResource(id = cn.seldenor.lpublic.R.color.public_app_color)
            )
        ) {
            // White label on a container tinted with the shared public_app_color resource.
            Text(
                text = "提交",
                color = Color.White
            )
        }
    }
}

/**
 * Returns the current value of a Compose State. Because it is called during composition, the read
 * subscribes the caller to recomposition on each emission. collectAsState is called without an
 * initial value, which compiles only for a StateFlow, so flowOf must return one here.
 */
fun unwrapState(state: State<String>): String {
    return state.value
}


/**
 * showBackground draws a background behind the preview. The model comes from its no-argument
 * constructor, and the back callback does nothing.
 */
@Preview(
    showBackground = true
)
@Composable
fun TaxiEditCarPreview() = TaxiEditCarScreen(
    model = TaxiEditCarModel()
) {
}
