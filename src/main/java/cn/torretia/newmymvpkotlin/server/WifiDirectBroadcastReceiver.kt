/*
 * Turns Wi-Fi P2P system broadcasts into calls on a WifiDirectCall listener. State changes and
 * this-device changes are read straight from the intent. Peer and connection changes trigger
 * asynchronous requests on the given manager and channel, and their results reach the listener
 * from those callbacks. Actions not listed in onReceive are ignored.
 */
package cn.torretia.newmymvpkotlin.server

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager

import cn.torretia.newmymvpkotlin.tool.showLog

class WifiDirectBroadcastReceiver(
    private val mManager: WifiP2pManager,
    private val mChannel: WifiP2pManager.Channel,
    private val directActionListener: WifiDirectCall
) : BroadcastReceiver() {

    /**
     * Extends ChannelListener, so implementers must also handle onChannelDisconnected, which this
     * receiver never calls itself.
     */
    interface WifiDirectCall : WifiP2pManager.ChannelListener {
        fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice)
        fun onPeersAvailable(wifiP2pDeviceList: Collection<WifiP2pDevice>)
        fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo)
        fun onDisconnection()
        fun wifiP2pEnabled(enabled: Boolean)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        when (intent.action) {
            // A missing state extra reads as -1, which is not the enabled constant, so the
            // listener is told false.
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                // 获取Wi-Fi P2P状态
                val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
                // 判断是否启用Wi-Fi直连
                val isEnable = state == WifiP2pManager.WIFI_P2P_STATE_ENABLED
                // 回调Wi-Fi直连状态
                directActionListener.wifiP2pEnabled(isEnable)
            }
            // The peer list is fetched rather than read from the intent; its callback runs later,
            // so onPeersAvailable can arrive after onReceive has returned.
            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> mManager.requestPeers(mChannel) { peers ->
                directActionListener.onPeersAvailable(peers.deviceList)
            }
            // 监听本设备信息变化
            WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {
                val wifiP2pDevice: WifiP2pDevice? =
                    intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE)
                // When the device extra is absent, the event is only logged and the listener hears
                // nothing.
                if(wifiP2pDevice != null){
                    directActionListener.onSelfDeviceAvailable(wifiP2pDevice)
                }else{
                    showLog("PPPPPPPPPPPP","pppppppppppppppppppp")
                }
            }
            // 监听连接状态变化
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                val networkInfo: NetworkInfo? =
                    intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO)
                // Only a present, connected NetworkInfo leads to requestConnectionInfo, and a null
                // NetworkInfo counts as a disconnection; a null info in that callback is dropped
                // without any listener call.
                if (networkInfo != null && networkInfo.isConnected) {
                    //连接成功(需要使用WIFI_P2P_INFO获取建立连接后的组信息)
                    mManager.requestConnectionInfo(mChannel) { info ->
                        info?.let {
                            directActionListener.onConnectionInfoAvailable(it)
                        }
                    }
                } else {
                    //断开连接
                    directActionListener.onDisconnection()
                }
            }
        }


    }
}
