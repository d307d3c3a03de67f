/*
 * Null-tolerant show and dismiss helpers, one shared loading dialog, and two gates that return
 * true when an action may go ahead. Both gates pass at once when AppClient.userData.status is "2";
 * otherwise each refuses by showing a VipDialog and returning false.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.dialog.VipDialog

object DialogManagerTool {

    /**
     * A null dialog is ignored, and the isShowing check makes repeated calls harmless.
     */
    fun openDialog(dialog:Dialog?){
        if (dialog==null)return
        if (!dialog.isShowing){
            dialog.show()
        }
    }

    fun dismissDialog(dialog:Dialog?){
        if (dialog==null)return
        if (dialog.isShowing){
            dialog.dismiss()
        }
    }

    /**
     * Only one loading dialog is held; openLoadingDialog dismisses the previous one before
     * replacing this reference.
     */
    private var loadingDialog:AlertDialog?=null
    fun openLoadingDialog(activity:Context, message:String, isCancelable:Boolean=false){
        dismissLoadingDialog()
        loadingDialog= AlertDialog.Builder(activity).create()
        if (loadingDialog!=null){
            loadingDialog!!.setMessage(if (message.isNullOrEmpty()) "正在处理中，请稍后。。。" else message)
        }
        loadingDialog!!.setCancelable(isCancelable)
        loadingDialog!!.setCanceledOnTouchOutside(isCancelable)
        loadingDialog!!.show()
    }
    fun dismissLoadingDialog(){
        loadingDialog?.dismiss()
    }

    fun backUpVipGo(context: Activity,size:Int):Boolean{
        if (AppClient.userData.status=="2")return true
        val countMaxCount=AppClient.sharedPf.getDataString("beifen")
        val curTime=System.currentTimeMillis()
        // The stored value is "millis,remaining". When it is absent or the text "null", it starts
        // as now with 5. A value without a comma, or with non-numeric parts, throws.
        val countMaxCount2 = if (countMaxCount.isEmpty() || countMaxCount=="null") "$curTime,5" else countMaxCount
        val countMaxs=countMaxCount2.split(",")
        var countMaxT=TimeStampTool.getTimeDateString(countMaxs[0].toLong(),"yyyy-MM-dd")
        val curTimeT=TimeStampTool.getTimeDateString(curTime.toLong(),"yyyy-MM-dd")
        var maxCount=countMaxs[1].toInt()
        // A stored day other than today (yyyy-MM-dd, default zone) resets the quota to 5. For
        // example, yesterday,0 with size 3 saves today,2 and returns true.
        if (countMaxT!=curTimeT){
            maxCount = 5
        }
        if (maxCount<=0){
            val vipDialog=VipDialog(context)
            vipDialog.setContent("今日免费次数已使用完毕，可明日再使用或解锁会员解除限制","明天继续")
            vipDialog.show()
        }else{
            // The whole batch must fit: with 2 left, size 3 only toasts the remaining count and
            // returns false without saving.
            if (size<=maxCount){
                val max=maxCount-size
                AppClient.sharedPf.setDataString("beifen","$curTime,$max")
                return true
            }else {
                "今日免费备份照片次数还剩${maxCount}次".showToast()
            }
        }
        return false
    }

    fun isVipGo(context: Activity, content:String, type:String, breakText:String="明天继续"):Boolean{
        if (AppClient.userData.status=="2")return true
        // The dialog is built first but shown only when isTrialActive returns false.
        val vipDialog=VipDialog(context)
        vipDialog.setContent(content,breakText)
        val adManage=VideoTrialManager(AppClient.appContext!!)
        if (!adManage.isTrialActive()){
            vipDialog.show()
            return false
        }else{
            return true
        }
    }


    private fun getTypeFreeNUmber(type:String):Int{
        return when(type){
            "shidongwu","shizi","mima"->3
            "tupainyasou"->5
            "toxiangsheji","shici"->2
            else->0
        }
    }

}
