/*
 * Draws the home screen's Compose part inside SeldenorTheme: the module row, and over it a loading
 * dialog driven by MainViewModel's loading flow.
 */
package cn.seldenor.driver

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.seldenor.driver.viewmodel.MainViewModel
import cn.seldenor.lpublic.compose.SeldenorTheme

/**
 * 首页 Compose 部分：模块行，以及出车/收车请求进行中的加载框
 */
@Composable
fun MainContent() {
    SeldenorTheme {
        MainModulesRowContent()
        LoadingDialog()
    }
}

/**
 * 首页请求进行中时显示的加载框，不可取消
 */
@Composable
fun LoadingDialog() {
    // viewModel() returns the MainViewModel kept by the nearest ViewModelStoreOwner, so this
    // dialog sees the loading flow that updateOnlineStatus sets while its request runs.
    val mainViewModel: MainViewModel = viewModel()
    val loading by mainViewModel.loading.collectAsState()
    if (loading) {
        // The empty dismiss callback ignores back presses and outside taps, so the dialog only
        // goes away when loading turns false.
        Dialog(onDismissRequest = {}) {
            Surface(shape = RoundedCornerShape(8.dp)) {
                Box(modifier = Modifier.padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
