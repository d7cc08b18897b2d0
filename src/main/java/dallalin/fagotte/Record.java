/*
 * Gson model of a long, a String and a boolean; its String uses the key abxiiy, the same key as
 * DEUCES.hzs.
 */
package dallalin.fagotte;

import com.google.gson.annotations.SerializedName;

public class Record{

	@SerializedName("wl")
	private long iok;

	@SerializedName("abxiiy")
	private String ponerine;

	@SerializedName("mqhrhh")
	private boolean tailzied;

	public long getIok(){
		return iok;
	}

	public String getPonerine(){
		return ponerine;
	}

	public boolean getTailzied(){
		return tailzied;
	}
}
