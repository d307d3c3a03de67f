/*
 * Shows each Wi-Fi P2P peer's name with a readable status from getDeviceStatus. Only taps on
 * available devices are forwarded to the base adapter's sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.net.wifi.p2p.WifiP2pDevice
import android.view.View
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemWifip2pBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class WifiP2PAdapter(
    dataList: List<WifiP2pDevice>,
    itemDataOnClick: ItemDataOnClick<WifiP2pDevice>
) : BaseAdapter<WifiP2pDevice, ItemWifip2pBinding>(dataList, itemDataOnClick) {
    override fun setDataView(binding: ItemWifip2pBinding, data: WifiP2pDevice, position: Int) {
        binding.tvWifiData.text = "设备名称：" + data.deviceName + "\n状态：" + getDeviceStatus(data.status)
        //0:"已经连接"，1:"正在邀请"，2:"失败的"，3:"可用的"，4:"不可用的"
        if (WifiP2pDevice.AVAILABLE == data.status) {
            // Only AVAILABLE devices (status 3) keep a listener, so other states cannot be tapped.
            binding.tvWifiData.setOnClickListener { v: View ->
                sendOnClick(
                    v,
                    position,
                    data
                )
            }
        } else {
            // Passing null removes any listener this text view already had, so a device that is
            // not available does nothing when tapped.
            binding.tvWifiData.setOnClickListener(null)
        }
    }

    /**
     * Maps the five WifiP2pDevice status constants to display labels, and any other value gets the
     * fallback label.
     */
    private fun getDeviceStatus(deviceStatus: Int): String {
        return when (deviceStatus) {
            WifiP2pDevice.CONNECTED -> "已连接"
            WifiP2pDevice.INVITED -> "邀请中"
            WifiP2pDevice.FAILED -> "失败的"
            WifiP2pDevice.AVAILABLE -> "可用的"
            WifiP2pDevice.UNAVAILABLE -> "不可用的"
            else -> "未知"
        }
    }
}
