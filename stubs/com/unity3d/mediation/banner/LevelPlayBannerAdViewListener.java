// Stand-in for Unity LevelPlay LevelPlayBannerAdViewListener, used because that library is not
// served here. Only the type is needed.
package com.unity3d.mediation.banner;

public interface LevelPlayBannerAdViewListener {
}
