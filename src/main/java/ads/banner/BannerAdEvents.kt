package ads.banner

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

/**
 * 배너 광고 이벤트별 기본 처리 함수를 모아 둔 객체입니다.
 * 각 함수는 아무 동작도 하지 않습니다.
 */
object BannerAdEvents {
    /** 배너 광고 로드 성공 */
    @JvmStatic
    fun onAdLoaded(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }

    /** 배너 광고 화면에 표시 성공 */
    @JvmStatic
    fun onAdDisplayed(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }

    /** 배너 광고 로드 실패 */
    @JvmStatic
    fun onAdLoadFailed(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo,
        error: LevelPlayAdError
    ) {
    }

    /** 배너 광고 클릭 */
    @JvmStatic
    fun onAdClicked(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }

    /** 배너 광고 확장 */
    @JvmStatic
    fun onAdExpanded(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }

    /** 배너 광고 축소 */
    @JvmStatic
    fun onAdCollapsed(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }
}
