// Stand-in for the Unity Ads SCAR bridge's amTNVmaR_2, under its obfuscated name (an ad service, not rebuilt): named only, no members used.
package com.unity3d.scar.adapter.common;

public interface amTNVmaR_2 {
}
