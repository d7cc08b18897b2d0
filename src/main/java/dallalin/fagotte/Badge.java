/*
 * Adds to KeyedRequest an int and a String, written by Gson under keys bvuc and ui and set only
 * through setters.
 */
package dallalin.fagotte;

import com.google.gson.annotations.SerializedName;

import earliest.wintrous.KeyedRequest;

public class Badge extends KeyedRequest {

	@SerializedName("bvuc")
	private int type;

	@SerializedName("ui")
	private String buddage;

	public void setBuddage(String buddage){
		this.buddage = buddage;
	}

	public void setType(int type){
		this.type = type;
	}
}
