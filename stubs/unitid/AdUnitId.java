// Stand-in for the Unity Ads SCAR bridge's ad unit id (an ad service, not rebuilt).
package unitid;

public class AdUnitId {
    public final String value;

    public AdUnitId(String value) {
        this.value = value;
    }
}
