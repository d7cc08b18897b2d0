/*
 * Gson model wrapping a single String read from the key yz.
 */
package dallalin.fagotte;

import com.google.gson.annotations.SerializedName;

public class Tag{

	@SerializedName("yz")
	private String aine;

	public String getAine(){
		return aine;
	}
}
