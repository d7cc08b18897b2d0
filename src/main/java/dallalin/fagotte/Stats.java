/*
 * Gson model of an int and a boolean; only the int has a getter.
 */
package dallalin.fagotte;

import com.google.gson.annotations.SerializedName;

public class Stats{

	@SerializedName("uask")
	private int gavall;

	@SerializedName("r")
	private boolean senesce;

	public int getGavall(){
		return gavall;
	}
}
