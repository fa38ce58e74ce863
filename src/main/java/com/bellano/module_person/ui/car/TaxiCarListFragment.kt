/*
 * Draws a vehicle list screen with Compose: a titled toolbar sits above a white column of car
 * cards, and each card shows an image, the car's name and a button. CarItem renders one card from
 * a CarEntity. The preview functions give it sample entities so the layout can be viewed in the
 * IDE. The dialog fragment builds its view with the fragment content helper.
 */
package com.bellano.module_person.ui.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.compose.content
import cn.seldenor.lpublic.components.Toolbar
import com.bellano.module_person.R

class TaxiCarListFragment: DialogFragment() {

    /**
     * Returns a ComposeView from the content builder, so no XML layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return content {

        }
    }


}


/**
 * The defaults render a Certifying card with 15 dp padding. TaxiCarList also calls this function,
 * passing its own state and a bare Modifier.
 */
@Preview(showBackground = true)
@Composable
fun CarItemPreview(
    state: CarEntityState = CarEntityState.Certifying,
    modifier: Modifier = Modifier.padding(15.dp)
) {
    // Plate, model and color share one string, so CarItem shows them as a single bold line.
    CarItem(CarEntity("粤B00000   大众捷达VA3 红色", state), modifier)
}

/**
 * The caller's modifier comes before fillMaxWidth and clickable. A padding passed in therefore
 * sits outside the card and is not part of its click area.
 */
@Composable
fun CarItem(carEntity: CarEntity, modifier: Modifier = Modifier) {
    MaterialTheme() {
        Card(
            modifier = modifier.fillMaxWidth().clickable { },
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.elevatedCardElevation(5.dp),
        ) {
            // The Box lets the badge below overlap the image column instead of taking a row of its
            // own.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // 36 dp of padding surrounds the image and the name, with 15 dp of space between
                // them.
                Column(
                    modifier = Modifier.padding(36.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_car_a), contentDescription = null
                    )
                    Text(text = carEntity.name, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                }
                // Only an entity in the Certifying state gets the corner badge.
                if (carEntity.state == CarEntityState.Certifying) {
                    // Aligned to the Box's top end, it sits in that corner over the padded column.
                    Image(
                        painter = painterResource(id = R.mipmap.driver_recruitment_hot),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                    )
                }
            }
            // Placed after the Box inside the Card, so it is drawn below the image area. Its color
            // comes from the shared library's app color resource.
            Button(
                { },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp),
                shape = RoundedCornerShape(18.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = cn.seldenor.lpublic.R.color.public_app_color)
                )
            ) {
                Text(
                    text = "车辆信息",
                    fontSize = 16.sp
                )
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
fun TaxiCarListPreview() {
    TaxiCarList()
}

@Composable
fun TaxiCarList() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            title = "我的车辆",
            onBackClick = { },
            navigationIcon = {
            }
        )
        // weight(1f) gives this column all the height left under the toolbar. Because background
        // is applied before padding, the 15 dp inset is white as well.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(Color.White)
                .padding(15.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Passing a bare Modifier drops the preview's default 15 dp padding, so the gaps
            // between cards come only from this column's padding and spacing.
            CarItemPreview(CarEntityState.Current, Modifier)
            CarItemPreview(CarEntityState.Certifying, Modifier)
        }

    }
}
