/*
 * Hosts a two-tab pager of send and receive records plus three buttons that open file screens.
 * ViewPageFrTabTool is built in initData from the title and fragment lists and is stopped in
 * onDestroyView. Each button goes through onMyClick into getCunChuQx, which asks for permissions
 * and calls the TFInterfaceCustom lambda only when all are granted. The lambda then starts an
 * activity through the application context. The receive path also needs an active
 * VideoTrialManager trial, and shows VipDialog otherwise.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.ReceiveFileActivity
import cn.torretia.newmymvpkotlin.activity.ReceiveListActivity
import cn.torretia.newmymvpkotlin.activity.SendFileActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentTransmitBinding
import cn.torretia.newmymvpkotlin.databinding.ItemTabTransmitBinding
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.VideoTrialManager
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.viewpager2.ViewPageFrTabTool
import cn.torretia.permissions.manager.PermissionsManager

class TransmitFragment : BaseFragment<FragmentTransmitBinding>() {

    /**
     * Tab titles. Index i must match dataListFragment[i], because the tab binder looks up titles
     * by pager position.
     */
    private val dataList = listOf(
        "发送记录",
        "接收记录"
    )
    /**
     * Each page fragment is created once per TransmitFragment instance and handed to the tool in
     * initData.
     */
    private val dataListFragment: List<BaseFragment<out ViewBinding>> = listOf(
        SendRecordsFragment(),
        ReceiveRecordsFragment()
    )
    /**
     * Null until initData runs. The safe call in onDestroyView covers the case where it was never
     * assigned.
     */
    private var tool: ViewPageFrTabTool<ItemTabTransmitBinding>? = null
    override fun initData() {
        tool = ViewPageFrTabTool(
            requireActivity(),
            binding.tabLayout,
            binding.viewPager2,
            {
                // Inflates one tab view per tab. The binder below reattaches to that view with
                // bind instead of inflating again.
                ItemTabTransmitBinding.inflate(layoutInflater)
            },
            { view, isSelect, position ->
                val tabBinding = ItemTabTransmitBinding.bind(view)
                tabBinding.tvTabName.text = dataList[position]
                // The selected tab gets white text on shape_blue and the others get #333333 text.
                // A background resource of 0 clears the highlight when a tab loses selection.
                tabBinding.tvTabName.setTextColor(if (isSelect) Color.parseColor("#FFFFFF") else Color.parseColor("#333333"))
                tabBinding.tvTabName.setBackgroundResource(if (isSelect) R.drawable.shape_blue else 0)
            }).also { it.setContent(dataListFragment, dataList) }


        setOnClickListener(
            binding.llSeeFile, binding.llAcceptFile, binding.llSendFile
        )
    }

    public override fun onMyClick(v: View) {
        if (v.id == binding.llSeeFile.id) {
            // Viewing received files passes an empty permission list, while the accept and send
            // paths pass wifiPermissions.
            getCunChuQx(
                "查看接收文件功能中，我们需要您的存储权限，获取您设备传输的相关文件，供您预览。",
                listOf(),
                TFInterfaceCustom {
                    val intent = Intent(AppClient.appContext, ReceiveListActivity::class.java)
                    // The application context is not an Activity, so the new-task flag is needed
                    // to start an activity from it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                    AppClient.appContext.startActivity(intent)
                })
        } else {

            // Only three views are registered for clicks, so anything other than llSeeFile or
            // llAcceptFile here is llSendFile.
            val isAcept = v.id == binding.llAcceptFile.id

            getCunChuQx(
                "${if (isAcept) "传输接收功能中，我们需要您的存储权限，保存传输方发送过来的文件到本地存储空间。" else "传输发送功能中，我们需要您的存储权限，选择传输方发送的文件到接收方；我们还提供发送已经安装的应用，该功能还会获取设备的安装列表。"}该过程，我们采取的是WiFi传输，所有我们还会获取您的WiFi信息和位置信息(用于查询连接WIFI)，该信息仅应用于传输功能，我们不会上传您的传输过程中的相关信息。",
                wifiPermissions,
                TFInterfaceCustom {
                    if (isAcept) {

                        // The trial is checked after permissions are granted, on every tap, so one
                        // tap can pass permissions and still end at the dialog.
                        val boolean = VideoTrialManager(requireActivity()).isTrialActive()

                        if (boolean) {
                            val intent = Intent(AppClient.appContext, ReceiveFileActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                            AppClient.appContext.startActivity(intent)
                        } else {
                            VipDialog(requireActivity()).apply {
                                setContent("今日免费次数已使用完毕，可明日再使用或解锁会员解除限制", "明天继续")
                            }.show()
                        }

                    } else {
                        val intent = Intent(AppClient.appContext, SendFileActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                        AppClient.appContext.startActivity(intent)
                    }
                })


        }
    }


    /**
     * NEARBY_WIFI_DEVICES exists only from API 33, so older devices request the other six
     * permissions. This initializes at construction, before any click can read it.
     */
    private val wifiPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
        android.Manifest.permission.ACCESS_NETWORK_STATE,
        android.Manifest.permission.CHANGE_NETWORK_STATE,
        android.Manifest.permission.ACCESS_WIFI_STATE,
        android.Manifest.permission.CHANGE_WIFI_STATE,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.NEARBY_WIFI_DEVICES
    ) else listOf(
        android.Manifest.permission.ACCESS_NETWORK_STATE,
        android.Manifest.permission.CHANGE_NETWORK_STATE,
        android.Manifest.permission.ACCESS_WIFI_STATE,
        android.Manifest.permission.CHANGE_WIFI_STATE,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Runs the callback only when every requested permission is granted, and always passes true.
     * On any denial it shows a toast and never calls tfChoose.
     */
    private fun getCunChuQx(explanation: String, qxList: List<String>, tFInterface: TFInterface) {

        val manage =
            PermissionsManager.init().setPermissionsData(explanation, qxList);


        manage.setPermissionsSdList().request(
            requireContext(),
        ) { allGranted ->
            if (allGranted) {
                tFInterface.tfChoose(true)
            } else {
                showToast("没有获取到权限，我们无法为您服务哦")
            }
        }

    }

    override fun onDestroyView() {
        // Stops the tool before super tears down the view that holds the tab layout and pager.
        tool?.setStop()
        super.onDestroyView()
    }

}
