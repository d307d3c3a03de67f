/*
 * Tracks a video trial limited by time and by count, plus unlocks of single videos and of all
 * content, keeping all state in one private SharedPreferences file. A stored full-unlock flag
 * short-circuits the checks: queries report the trial as active with maximum remaining values, and
 * endTrial does nothing. Otherwise startTrial records the start time and zeroes the count, and
 * watchVideo raises the count up to maxVideoCount. isTrialActive ends the trial once trialDuration
 * has passed, so reading the state can also write it. The duration and the limit are plain fields,
 * not stored, so each new instance starts from 1 day and 10 videos.
 */
package cn.torretia.newmymvpkotlin.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/**
 * 视频试用管理工具类
 * 支持：
 * 1. 一天试用期
 * 2. 试用期内最多10个视频观看机会
 * 3. 永久解锁所有内容
 * 4. UserID持久化存储
 */
public class VideoTrialManager {

    private static final String TAG = "VideoTrialManager";
    /**
     * All six keys below live in this one file, and resetAll removes all of them.
     */
    private static final String PREF_NAME = "video_trial_prefs";

    // 存储键名
    private static final String KEY_TRIAL_START_TIME = "trial_start_time";
    private static final String KEY_TRIAL_VIDEO_COUNT = "trial_video_count";
    private static final String KEY_IS_TRIAL_ACTIVE = "is_trial_active";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_UNLOCKED_VIDEOS = "unlocked_videos";
    private static final String KEY_FULL_UNLOCKED_BY_VIDEO = "full_unlocked_by_video";

    // 配置参数
    private long trialDuration = TimeUnit.DAYS.toMillis(1); // 1天试用期
    /**
     * Both watchVideo's limit check and the remaining counts read this field live. Lowering it
     * applies at once to the count already stored; for example, with 8 watched, setting 5 makes
     * the next watchVideo hit the limit.
     */
    private int maxVideoCount = 10; // 试用期内最多10条视频

    private SharedPreferences prefs;
    private Context context;

    /**
     * 回调接口
     */
    public interface TrialCallback {
        void onTrialStarted();  // 试用开始
        void onTrialContinued(); // 继续试用（在试用期内）
        void onVideoWatched(int remainingCount); // 观看视频中
        void onVideoLimitReached(); // 达到视频限制
        void onTrialExpired(); // 试用过期
    }

    /**
     * 解锁回调接口
     */
    public interface UnlockCallback {
        void onVideoUnlocked(String videoId); // 视频解锁成功
        void onFullUnlocked(); // 全部内容解锁成功
        void onAlreadyUnlocked(String videoId); // 已解锁
    }

    public VideoTrialManager(Context context) {
        // Only the application context is kept, so holding this manager does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
        this.prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 开始试用期（首次使用时调用）
     */
    public boolean startTrial(String userId) {
        // isTrialActive may itself end an expired trial here. Once the active flag is false, a new
        // call starts over with a fresh timestamp and a count of 0, and overwrites the stored user
        // id.
        if (isTrialActive() || isFullUnlockedByVideo()) {
            Log.d(TAG, "试用已经激活或已永久解锁");
            return false;
        }

        long currentTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY_TRIAL_START_TIME, currentTime);
        editor.putInt(KEY_TRIAL_VIDEO_COUNT, 0);
        editor.putBoolean(KEY_IS_TRIAL_ACTIVE, true);
        editor.putString(KEY_USER_ID, userId);
        editor.apply();

        Log.d(TAG, "试用开始，开始时间: " + currentTime);
        return true;
    }

    /**
     * 检查试用期是否有效
     */
    public boolean isTrialActive() {
        // 永久解锁状态下，始终返回true
        if (isFullUnlockedByVideo()) {
            return true;
        }

        boolean isActive = prefs.getBoolean(KEY_IS_TRIAL_ACTIVE, false);
        if (!isActive) {
            return false;
        }

        long startTime = prefs.getLong(KEY_TRIAL_START_TIME, 0);
        long currentTime = System.currentTimeMillis();

        // 检查是否在试用期内
        if ((currentTime - startTime) <= trialDuration) {
            return true;
        }

        // 超过试用期，结束试用
        endTrial();
        return false;
    }

    /**
     * 观看视频（在试用期内调用）
     */
    public boolean watchVideo(String videoId, TrialCallback callback) {
        // A fully unlocked user skips counting entirely, and the callback receives
        // Integer.MAX_VALUE as the remaining count.
        if (isFullUnlockedByVideo()) {
            // 永久解锁，无限制
            if (callback != null) {
                callback.onVideoWatched(Integer.MAX_VALUE);
            }
            return true;
        }

        if (!isTrialActive()) {
            if (callback != null) {
                callback.onTrialExpired();
            }
            return false;
        }

        int currentCount = prefs.getInt(KEY_TRIAL_VIDEO_COUNT, 0);

        // The limit takes effect on the call after the last allowed one. With a maximum of 10, the
        // call at count 9 succeeds with 0 remaining; the next call, at count 10, fires
        // onVideoLimitReached and ends the trial.
        if (currentCount >= maxVideoCount) {
            // 已达到最大视频数量
            if (callback != null) {
                callback.onVideoLimitReached();
            }
            endTrial(); // 强制结束试用
            return false;
        }

        // 记录观看次数
        SharedPreferences.Editor editor = prefs.edit();
        int newCount = currentCount + 1;
        editor.putInt(KEY_TRIAL_VIDEO_COUNT, newCount);
        editor.apply();

        int remaining = maxVideoCount - newCount;
        if (callback != null) {
            callback.onVideoWatched(remaining);
        }

        Log.d(TAG, "观看视频成功，剩余观看次数: " + remaining);
        return true;
    }

    /**
     * 观看视频并永久解锁
     */
    public boolean watchAndUnlockVideo(String videoId, UnlockCallback callback) {
        // Under full unlock isVideoUnlocked returns true, so this reports onAlreadyUnlocked and
        // returns false instead of adding the id.
        if (isVideoUnlocked(videoId)) {
            if (callback != null) {
                callback.onAlreadyUnlocked(videoId);
            }
            return false;
        }

        // 添加到已解锁列表
        String unlockedVideos = prefs.getString(KEY_UNLOCKED_VIDEOS, "");
        // Ids are appended with commas between them; for example, a stored "a,b" plus "c" becomes
        // "a,b,c". The check above keeps an id from being added twice.
        StringBuilder sb = new StringBuilder(unlockedVideos);
        if (sb.length() > 0) {
            sb.append(",");
        }
        sb.append(videoId);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_UNLOCKED_VIDEOS, sb.toString());
        editor.apply();

        Log.d(TAG, "视频已永久解锁: " + videoId);

        if (callback != null) {
            callback.onVideoUnlocked(videoId);
        }

        return true;
    }

    /**
     * 观看视频并解锁全部内容
     */
    public boolean watchAndUnlockAll(UnlockCallback callback) {
        if (isFullUnlockedByVideo()) {
            if (callback != null) {
                callback.onAlreadyUnlocked("all");
            }
            return false;
        }

        // 标记为永久解锁
        SharedPreferences.Editor editor = prefs.edit();
        // While this flag is set, every trial check and per-video check succeeds until resetAll
        // removes it. The trial keys are left as they are.
        editor.putBoolean(KEY_FULL_UNLOCKED_BY_VIDEO, true);
        editor.apply();

        Log.d(TAG, "全部内容已通过观看视频永久解锁");

        if (callback != null) {
            callback.onFullUnlocked();
        }

        return true;
    }

    /**
     * 检查特定视频是否已解锁
     */
    public boolean isVideoUnlocked(String videoId) {
        // 永久解锁状态下，所有视频都可观看
        if (isFullUnlockedByVideo()) {
            return true;
        }

        String unlockedVideos = prefs.getString(KEY_UNLOCKED_VIDEOS, "");
        if (unlockedVideos.isEmpty()) {
            return false;
        }

        // 检查视频是否在解锁列表中
        String[] videoArray = unlockedVideos.split(",");
        for (String unlockedVideoId : videoArray) {
            if (unlockedVideoId.equals(videoId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 检查是否已通过观看视频永久解锁
     */
    public boolean isFullUnlockedByVideo() {
        return prefs.getBoolean(KEY_FULL_UNLOCKED_BY_VIDEO, false);
    }

    /**
     * 获取试用状态信息
     */
    public TrialStatus getTrialStatus() {
        // 如果已永久解锁
        if (isFullUnlockedByVideo()) {
            return new TrialStatus(
                    true,           // 试用激活状态（永久解锁时为true）
                    Long.MAX_VALUE, // 剩余时间（无限大）
                    0,              // 已观看视频数
                    Integer.MAX_VALUE, // 剩余视频数
                    true            // 永久解锁状态
            );
        }

        // 检查试用是否激活
        if (!isTrialActive()) {
            return new TrialStatus(
                    false,  // 试用未激活
                    0,      // 剩余时间为0
                    0,      // 已观看视频数为0
                    0,      // 剩余视频数为0
                    false   // 非永久解锁状态
            );
        }

        // 获取试用状态
        long startTime = prefs.getLong(KEY_TRIAL_START_TIME, 0);
        int watchedCount = prefs.getInt(KEY_TRIAL_VIDEO_COUNT, 0);
        long currentTime = System.currentTimeMillis();
        // This uses a fresh clock reading, in milliseconds. For example, a trial started 6 hours
        // ago with a 1-day duration gives 18 hours, or 64,800,000 ms.
        long remainingTime = trialDuration - (currentTime - startTime);

        return new TrialStatus(
                true,               // 试用激活
                remainingTime,      // 剩余时间（毫秒）
                watchedCount,       // 已观看视频数
                maxVideoCount - watchedCount, // 剩余视频数
                false               // 非永久解锁
        );
    }

    /**
     * 结束试用期
     */
    public void endTrial() {
        // 如果已永久解锁，不更改试用状态
        if (isFullUnlockedByVideo()) {
            return;
        }

        // Only the active flag changes. The start time and the count stay stored until startTrial
        // overwrites them or resetAll removes them.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_IS_TRIAL_ACTIVE, false);
        editor.apply();

        Log.d(TAG, "试用已结束");
    }

    /**
     * 重置所有状态
     */
    public void resetAll() {
        // This also clears the full unlock, so afterwards every check treats the user as if no
        // trial had ever started.
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(KEY_TRIAL_START_TIME);
        editor.remove(KEY_TRIAL_VIDEO_COUNT);
        editor.remove(KEY_IS_TRIAL_ACTIVE);
        editor.remove(KEY_USER_ID);
        editor.remove(KEY_UNLOCKED_VIDEOS);
        editor.remove(KEY_FULL_UNLOCKED_BY_VIDEO); // 同时重置永久解锁状态
        editor.apply();

        Log.d(TAG, "试用和解锁状态已重置");
    }

    /**
     * 获取剩余试用时间（毫秒）
     */
    public long getRemainingTime() {
        // 永久解锁状态，返回无限大
        if (isFullUnlockedByVideo()) {
            return Long.MAX_VALUE;
        }

        if (!isTrialActive()) {
            return 0;
        }

        long startTime = prefs.getLong(KEY_TRIAL_START_TIME, 0);
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - startTime;
        // Math.max covers the short gap between the clock reading in isTrialActive and this one,
        // which could otherwise give a negative result.
        return Math.max(0, trialDuration - elapsed);
    }

    /**
     * 获取剩余观看视频次数
     */
    public int getRemainingVideoCount() {
        // 永久解锁状态，返回无限大
        if (isFullUnlockedByVideo()) {
            return Integer.MAX_VALUE;
        }

        if (!isTrialActive()) {
            return 0;
        }

        int watched = prefs.getInt(KEY_TRIAL_VIDEO_COUNT, 0);
        // The result is clamped at 0; for example, a maximum lowered to 5 after 7 views returns 0.
        return Math.max(0, maxVideoCount - watched);
    }

    /**
     * 设置试用期时长
     */
    public void setTrialDuration(long duration, TimeUnit unit) {
        // The value is converted to milliseconds once and compared against the stored start time,
        // so shortening it can end a running trial on the next check.
        this.trialDuration = unit.toMillis(duration);
    }

    /**
     * 设置最大视频数量
     */
    public void setMaxVideoCount(int maxVideoCount) {
        this.maxVideoCount = maxVideoCount;
    }

    /**
     * 试用状态信息类
     */
    public static class TrialStatus {
        /**
         * The fields are final, so each status is a snapshot taken when getTrialStatus ran. Under
         * full unlock, the remaining values are Long.MAX_VALUE and Integer.MAX_VALUE.
         */
        public final boolean isActive;
        public final long remainingTime;
        public final int watchedCount;
        public final int remainingCount;
        public final boolean isFullUnlocked; // 标记是否永久解锁

        public TrialStatus(boolean isActive, long remainingTime,
                           int watchedCount, int remainingCount,
                           boolean isFullUnlocked) {
            this.isActive = isActive;
            this.remainingTime = remainingTime;
            this.watchedCount = watchedCount;
            this.remainingCount = remainingCount;
            this.isFullUnlocked = isFullUnlocked;
        }

        @Override
        public String toString() {
            return String.format(
                    "TrialStatus{isActive=%s, remainingTime=%dms, " +
                            "watchedCount=%d, remainingCount=%d, isFullUnlocked=%s}",
                    isActive, remainingTime, watchedCount, remainingCount, isFullUnlocked);
        }
    }

}
