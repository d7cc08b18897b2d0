// Stand-in for the Unity Ads SCAR bridge's aiNilvAn_2, under its obfuscated name (an ad service, not rebuilt): named only, no members used.
package com.unity3d.scar.adapter.common;

public interface aiNilvAn_2 {
}
