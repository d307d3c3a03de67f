package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityComputeBmiBinding

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ComputeBmiActivity : BaseActivity<ActivityComputeBmiBinding>() {
    private var height: Float = 0f
    private var weight: Float = 0f
    private var sex: String = "女"
    private var standard: String = "中国标准"
    override fun initData() {

        sex = getBundleData(0).toString()
        height = getBundleData(1).toString().toFloat()
        weight = getBundleData(2).toString().toFloat()
        standard = getBundleData(3).toString()
        // Formatted with a dot in any locale, so the text parses back as a number.
        val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT))
        // Height is in cm and is converted to metres, and the result is rounded to two decimals.
        // Example: 170 cm and 65 kg give 65 / 2.89 = 22.49.
        var bmi =
            df.format((weight / (height / 100f * height / 100f))).toString().toFloat()
        if (sex == "女") {
            // Subtracted after rounding, then rounded again so 22.49 shows 22.29, not 22.289999.
            bmi = df.format(bmi - 0.2f).toFloat()
        }
        binding.viewState.setMaxData(28f)
        binding.viewState.setShowData(bmi)
        binding.tvComputeNUmber.text = bmi.toString()
        val bmiDouble = bmi.toString().toDouble()
        // Compared as the shown decimal (23.9f widened to a double is below 23.9), so exactly 23.9
        // falls in the third band, and values above 27.9 fall in the last.
        val type = if (bmiDouble <= 18.4) {
            "偏轻"
        } else if (bmiDouble > 18.4 && bmiDouble < 23.9) {
            "标准"
        } else if (bmiDouble in 23.9..27.9) {
            "偏重"
        } else {
            //大于27.9的都是肥胖
            "肥胖"
        }
        binding.tvComputeType.text = "体形:$type"
        binding.tvState.text = type
        // The weight at a BMI of 21.2. For 170 cm, 170 × 21.2 × 170 / 10000 = 61.268 kg.
        var standardWeight = (height * 21.2 * height) / 10000
        binding.tvSandard.text = standardWeight.toFloat().toString()
    }
}
