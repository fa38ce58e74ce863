/*
 * Holds shared composable lambdas used by the cert alarm dialog: a themed CertAlarmPage, the
 * CertAlarmList, a sample CertAlarmItem, empty box and spacer slots, and a bold label. Each field
 * is assigned once when the object initializes, so every read returns the same lambda instance.
 */
package cn.seldenor.driver.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import cn.seldenor.driver.fragment.defaultCertAlarm
import cn.seldenor.lpublic.compose.SeldenorTheme

internal object ComposableSingletonsCertAlarmListDialogKt {
    val `lambda-1`: @Composable () -> Unit = @Composable { CertAlarmPage() }
    /**
     * Declared after lambda-1 because it reads that field while initializing; swapping the order
     * would hand SeldenorTheme a null content.
     */
    val `lambda-2`: @Composable () -> Unit = @Composable { SeldenorTheme(`lambda-1`) }
    val `lambda-3`: @Composable (BoxScope.() -> Unit) = @Composable { }
    val `lambda-4`: @Composable () -> Unit = @Composable { CertAlarmList() }
    val `lambda-5`: @Composable (LazyItemScope.() -> Unit) = @Composable { Spacer(modifier = Modifier) }
    val `lambda-6`: @Composable (LazyItemScope.() -> Unit) = @Composable { Spacer(modifier = Modifier) }
    /**
     * Renders one item from defaultCertAlarm rather than real data, so its content never varies.
     */
    val `lambda-7`: @Composable () -> Unit = @Composable { CertAlarmItem(certAlarm = defaultCertAlarm) }
    val `lambda-8`: @Composable (RowScope.() -> Unit) =
        @Composable {
            // The label reads "contact customer service"; the 2.sp letter spacing widens the gaps
            // between its characters.
            Text(text = "联系客服", fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
        }
}
