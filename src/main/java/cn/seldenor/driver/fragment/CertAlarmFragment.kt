package cn.seldenor.driver.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.seldenor.driver.dialog.CertAlarmListDialog
import cn.seldenor.driver.fragment.CertAlarmViewModel.Event
import cn.seldenor.driver.json.SafeJson
import cn.seldenor.lpublic.compose.SeldenorTheme
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString

//证照预警的fragment
class CertAlarmFragment : Fragment() {

    /**
     * Scoped to the activity, so this fragment shares alarmData and uiEvents with any other
     * fragment of the same activity that asks for CertAlarmViewModel.
     */
    val viewModel by activityViewModels<CertAlarmViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        SeldenorTheme {
            AndroidView(
                factory = { context ->
                    SmartRefreshLayout(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setRefreshHeader(ClassicsHeader(context))
                        Y(true)
                        // 刷新时阻塞等待数据加载完成，再结束刷新动画
                        setOnRefreshListener { runBlocking {
                            viewModel.refreshData()
                            // The header closes 1000 ms after refreshData returns.
                            finishRefresh(1000)
                        } }
                        addView(ComposeView(context).apply {
                            // The composition is nested inside an AndroidView, so it is disposed
                            // with the view tree lifecycle rather than on detach.
                            setViewCompositionStrategy(
                                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                            )
                            setContent {
                                Column(
                                    modifier = Modifier.fillMaxSize(),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ){
                                    // While alarmData is null the column stays empty and no card
                                    // is drawn.
                                    viewModel.alarmData?.let { CertAlarmCard(it) }
                                }
                            }
                        })
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //初始化界面
        runCatching {
            arguments?.getString("data")?.let {
                // A missing "data" argument or JSON that fails to decode leaves alarmData as it
                // was, because runCatching swallows the error.
                viewModel.alarmData = SafeJson.json.decodeFromString<CertAlarmListDTO>(it).toCertAlarmData()
            }
        }

        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        // collectLatest cancels handling of an event once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvents
                .collectLatest { event ->
                    when(event){
                        Event.ToCertAlarmList -> {
                            CertAlarmListDialog().show(parentFragmentManager,null)
                        }
                        Event.HideCertAlarm -> {
                            findNavController().popBackStack()
                        }
                    }
                }
        }

    }


}
