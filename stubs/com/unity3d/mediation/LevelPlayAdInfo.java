// Stand-in for Unity LevelPlay LevelPlayAdInfo, used because that library is not served here.
// Only the type is needed.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
