/*
 * Reads an image file from a path and turns it into a URL-encoded data URI. loadBase64 picks PNG
 * or JPEG from the file extension, decodes the file with loadResourceByPath and re-compresses it
 * in that format through bitmapToBase64. It then prefixes the matching data-URI header.
 */
package cn.torretia.newmymvpkotlin.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.text.Charsets;

public class PicBase64Util {

    private static final String TAG = "PicBase64Util";
    private static final String base64Png = "data:image/png;base64,";
    private static final String base64Jpeg = "data:image/jpeg;base64,";

    /**
     * 将图片资源转换为base64编码
     * @return base64编码字符串
     */
    public static String loadBase64(String picPath) {
        boolean isPng = getImgType(picPath);
        String res = bitmapToBase64(loadResourceByPath(picPath), isPng);
        String resUrl;
        if (isPng)
            resUrl = base64Png + res;
        else
            resUrl = base64Jpeg + res;
        try {
            // The whole URI is percent-encoded, header included. So "data:image/png;base64,"
            // becomes "data%3Aimage%2Fpng%3Bbase64%2C", and Base64 '+' and '/' become %2B and %2F.
            // If encoding throws, the unencoded string is returned.
            resUrl = URLEncoder.encode(resUrl,Charsets.UTF_8.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return resUrl;
    }

    private static boolean getImgType(String picPath) {
        boolean isPng = false;
        // Only a lower-case or upper-case ".png" counts as PNG; ".Png" and every other extension
        // are handled as JPEG.
        if (picPath.endsWith(".png") || picPath.endsWith(".PNG")) {
            isPng = true;
        }
        return isPng;
    }

    /**
     * 通过路径加载图片到bitmap对象中
     * @return 解码后的bitmap，失败时为null
     */
    public static Bitmap loadResourceByPath(String bitPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        return BitmapFactory.decodeFile(bitPath, options);
    }

    /**
     * 根据bitmap获取对应的base64
     * @param bm 图片
     * @param isPng 是否按PNG格式压缩，否则按JPEG
     * @return base64字符串
     */
    public static String bitmapToBase64(Bitmap bm,boolean isPng) {
        // This value is returned unchanged when the bitmap is null or compression throws. In that
        // case loadBase64 returns the header followed by this placeholder text.
        String base64 = "没有内容";
        if (bm != null) {
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                Bitmap.CompressFormat format = isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                // Quality 100 matters only for JPEG, since PNG output is lossless anyway. NO_WRAP
                // below keeps the Base64 text on one line with no newline characters.
                bm.compress(format, 100, baos);
                baos.flush();
                baos.close();
                base64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (baos != null) {
                        baos.flush();
                        baos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

}
