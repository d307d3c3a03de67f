/*
 * Turns orientation readings into a two-axis level display. MyOrientationEventListener feeds each
 * angle to the callback, which splits it by quadrant into horizontal and vertical readings.
 * setNumber then snaps readings that are close to a right angle and picks either the level images
 * or the angled ones. The listener is enabled in initData and handed its onDestroy call when the
 * activity is destroyed.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityLevelBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.level.MyOrientationEventListener

class LevelActivity : BaseActivity<ActivityLevelBinding>() {

    private var myOrientationEventListener: MyOrientationEventListener? = null

    override fun initData() {
        //按所在象限把方向角换算成横、纵两个读数
        myOrientationEventListener = MyOrientationEventListener(this,DataCallCustom<Int> { data ->
            if(0 <= data && data < 91){
                // Worked values: 0 gives (90, 0), 30 gives (60, 30), 120 gives (30, 60), 200 gives
                // (20, 70), and 300 gives (30, 60). -1 (no reading: the phone lies flat) is skipped.
                setNumber(90-data , data)
            }else if (91 <= data && data < 181){
                // At 91 the pair is (1, 89), which setNumber snaps to (0, 90); at 180 it is (0,
                // 0).
                setNumber(data%90 , 180-data)
            }else if (181 <= data && data < 271){
                setNumber(data%90 , 270-data)
            }else if (271 <= data){
                setNumber(data%90 , 360-data)
            }
        })
        myOrientationEventListener!!.enable()
    }

    /**
     * Values from 88 to 92 snap to 90 and set the other reading to 0, so (89, 1) becomes (90, 0).
     * The vertical check runs second and sees the 0 already set, so a horizontal snap wins when
     * both are in range.
     */
    private fun setNumber(heng : Int ,shu : Int) {
        var sHeng = heng
        var sShu = shu
        if(88 <= sHeng && sHeng < 93){
            sHeng = 90
            sShu = 0
        }
        if( 88 <= sShu && sShu < 93){
            sShu = 90
            sHeng = 0
        }
        // Any reading that is exactly 0 or 90 counts as level, so (60, 30) shows the angled images
        // while (0, 90) shows the round ones.
        if(sHeng == 90 || sShu == 90 || sHeng == 0 || sShu == 0){
            //水平状态
            binding.ivLevelState.setImageResource(R.drawable.shape_yuan_bg40)
            binding.ivHengState.setImageResource(R.drawable.shape_yuan_bg)
            binding.ivShuState.setImageResource(R.drawable.shape_yuan_bg)
        }else{
            //成角状态
            binding.ivLevelState.setImageResource(R.mipmap.image_shuiping_zhizhen)
            binding.ivHengState.setImageResource(R.mipmap.image_shuiping_zhizhen)
            binding.ivShuState.setImageResource(R.mipmap.image_shuiping_zhizhen)
        }
        binding.tvHenNumber.text = sHeng.toString()
        binding.tvShuNumber.text = sShu.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(myOrientationEventListener != null){
            myOrientationEventListener!!.onDestroy()
        }
    }
}
