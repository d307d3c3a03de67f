/*
 * Feedback form that checks the content and phone fields locally, then sends them through
 * OpinionPresenter. Both the success text and the failure text from the presenter are shown as a
 * toast.
 */
package cn.torretia.newmymvpkotlin.activity

import android.text.TextUtils
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityOpinionBinding
import cn.torretia.newmymvpkotlin.presenter.OpinionPresenter
import cn.torretia.newmymvpkotlin.tool.showToast

/**
 * 提交意见
 */
class OpinionActivity : BaseMVPActivity<ActivityOpinionBinding, String, OpinionPresenter>() {
    /**
     * Last content sent to the presenter, and resubmitting exactly this text is refused.
     */
    private var content = ""
    override fun initData() {
        setOnClickListener(binding.tvPostOk)
        binding.tvPostOk.setOnClickListener {
            val opinionContent: String = binding.tvOpinionContent.text.toString()
            val opinionPhone: String = binding.tvOpinionPhone.text.toString()
            // Both fields must be non-empty, but whitespace-only input still passes this check.
            if (TextUtils.isEmpty(opinionContent) || TextUtils.isEmpty(opinionPhone)) {
                showToast("请输入完整信息！")
            } else {
                if (opinionContent == content) {
                    showToast("请输入不同的建议哦！")
                } else {
                    // Recorded before the request is made, so even a failed send blocks retrying
                    // the same text.
                    content = opinionContent
                    presenter.startGetData(content, opinionPhone)
                }
            }
        }

    }


    override fun getMessage(message: String) {
        showToast(message)
    }

    override fun getSuccessful(data: String) {
        showToast(data)
    }
}
