/*
 * Shows the membership purchase screen: a grid of membership type icons, the user's name, avatar
 * and membership state, a horizontal list of plans loaded through the presenter, and a choice
 * between two payment methods. The presenter is first called with -1 to load plans. The result
 * arrives in getSuccessful, which selects the first plan by default, and tapping a plan replaces
 * that choice. Pressing tvOkPay, once the agreement box is ticked and the user is logged in, calls
 * the presenter again with the payment type and plan id while a loading dialog shows. Event bus
 * messages either refresh the user header (event 0) or close the screen (any other number).
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.VipAdapter
import cn.torretia.newmymvpkotlin.adapter.VipTypeAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.databinding.ActivityVipBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.VipPresenter
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast

class VipActivity : BaseMVPActivity<ActivityVipBinding, List<PublicVipData>, VipPresenter>() {
    /**
     * 1 while cbWxPay is the selected button, 2 while cbAliPay is; sent as the first argument of
     * the payment request.
     */
    private var vipPayType = 1
    /**
     * Plan to pay for; stays null until getSuccessful gets a non-empty list, and pressing pay
     * while it is null only shows a toast.
     */
    private var payData: PublicVipData? = null

    /**
     * Currently checked payment button; set to cbWxPay in initData, matching the initial
     * vipPayType of 1.
     */
    private lateinit var radioButton: RadioButton

    override fun initData() {
        binding.rvVipTypeList.run {
            adapter = VipTypeAdapter(
                ImageTool.getVipTypeImage(),
                ImageTool.getVipTypeName()
            )
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(MyItemDecoration(0, 20, 0, 20))
        }

        setData()
        // -1 asks for the plan list rather than a payment; the reply comes back through
        // getSuccessful or getMessage.
        presenter.startGetData(-1)

        setOnClickListener(
            binding.cbWxPay, binding.tvWxPay, binding.cbAliPay,
            binding.tvAliPay, binding.tvOkPay
        )

        binding.ivBreak.setOnClickListener {
            finish()
        }

        radioButton = binding.cbWxPay

        // When f_PayConfirm is "1" the user must tick cbVip; otherwise it is pre-ticked and
        // hidden, so the agreement check in onMyClick passes. If dataAdvertAppSet is null, the box
        // keeps its layout state.
        AppConst.dataAdvertAppSet?.run {
            if (f_PayConfirm == "1") {
                binding.cbVip.isChecked = false
                binding.cbVip.visibility = View.VISIBLE
            } else {
                binding.cbVip.isChecked = true
                binding.cbVip.visibility = View.GONE
            }
        }

        binding.tvVipUrl.setOnClickListener {
            val intent = Intent(AppClient.appContext, WebViewActivity::class.java)
                .putExtras(MyBundleData.setKeyData(AppConst.vipUrl, "会员协议"))
            // Needed because the activity is started from the application context, not from this
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(intent)
        }

    }

    private fun setData() {
        val isLogin = AppClient.userData.isLogin
        binding.tvUserName.text = if (isLogin) AppClient.userData.userName else "游客模式"
        GlideLoadingTool.glideLoad(binding.ivUserHead, if (isLogin) AppClient.userData.avatar else R.mipmap.icon_me_touxiang, 1000)
        // Only status "2" shows userVipTime; any other value, guests included, shows the
        // not-yet-opened text.
        if (AppClient.userData.status == "2") {
            binding.tvVipState.text = AppClient.userData.userVipTime
        } else {
            binding.tvVipState.text = "暂未开通会员"
        }
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.tvOkPay.id -> {
                // Checks run in order: agreement ticked, then logged in, then a plan chosen; only
                // when all three pass is the dialog opened and payment requested.
                if (binding.cbVip.isChecked) {
                    if (AppClient.userData.isLogin) {
                        if (payData != null) {
                            DialogManagerTool.openLoadingDialog(
                                this,
                                getString(R.string.gotoVipToast)
                            )
                            presenter.startGetData(vipPayType, payData!!.id)
                        } else {
                            showToast(getString(R.string.openVipType))
                        }
                    } else {
                        val intent = Intent(AppClient.appContext, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        AppClient.appContext.startActivity(intent)
                        showToast(getString(R.string.isLoginCanPay))
                    }
                } else {
                    showToast("请先同意会员协议")
                }
            }
            else -> {
                // Of the views registered in initData, anything other than tvOkPay and the two Wx
                // views is cbAliPay or tvAliPay. For example, tapping tvAliPay unchecks cbWxPay,
                // makes cbAliPay current and sets vipPayType to 2. Unchecking the old button first
                // keeps exactly one checked.
                if (v.id != binding.tvWxPay.id && v.id != binding.cbWxPay.id) {
                    radioButton.isChecked = false
                    radioButton = binding.cbAliPay
                    vipPayType = 2
                } else {
                    radioButton.isChecked = false
                    radioButton = binding.cbWxPay
                    vipPayType = 1
                }
                radioButton.isChecked = true
            }
        }
    }

    override fun getMessage(message: String) {
        // Errors from both the plan load and the payment request land here, so the loading dialog
        // is closed either way.
        DialogManagerTool.dismissLoadingDialog()
        showToast(message)
    }

    override fun getSuccessful(data: List<PublicVipData>) {
        DialogManagerTool.dismissLoadingDialog()
        if (data.isNotEmpty()) {
            // An empty list leaves payData unchanged, which is null on the first load.
            payData = data[0]
        }
        binding.rvVipList.run {
            // The lambda's data is the tapped plan, not the list parameter, and becomes the plan
            // to pay for.
            adapter = VipAdapter(data, ItemDataOnClickCustom { _, _, data ->
                payData = data
            })
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(MyItemDecoration(40, 20, 40, 20))
        }
    }


    override fun eventData(data: EventBusData) {
        super.eventData(data)
        when (data.eventNumber) {
            // Event 0 re-reads AppClient.userData into the header; any other number closes the
            // loading dialog and finishes the screen.
            0 -> {
                setData()
            }
            else -> {
                DialogManagerTool.dismissLoadingDialog()
                finish()
            }
        }

    }


}
